// Stand-in for the AI chat server that unnamed.AiService talks to: on loopback, it streams an
// answer computed from the question and the history it is sent, as lines of JSON.
package com.chat.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class AiChatServer {
    private static final AtomicInteger issued = new AtomicInteger();

    // Port 0 takes a free port: read it from getAddress().getPort().
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/chat", AiChatServer::chat);
        server.start();
        return server;
    }

    static void chat(HttpExchange ex) throws IOException {
        String answer;
        try {
            JSONObject req = read(ex);
            String question = req.optString("text").trim();
            if (question.isEmpty()) {
                reply(ex, 400, "{\"error\":\"empty question\"}");
                return;
            }
            JSONArray history = req.optJSONArray("history");
            int asked = 0;
            String last = null;
            for (int i = 0; history != null && i < history.length(); i++) {
                JSONObject m = history.getJSONObject(i);
                if (m.optInt("sendType") == 1) {
                    asked++;
                    last = m.optString("message");
                }
            }
            answer = "You asked: " + question + " (" + question.split("\\s+").length + " words). "
                    + (asked == 0 ? "It is your first question."
                    : "Before it you asked " + asked + ", last: " + last + ".");
        } catch (JSONException e) {
            reply(ex, 400, "{\"error\":\"bad request\"}");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/x-ndjson; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            // One word per chunk, each flushed on its own.
            for (String word : answer.split("(?<= )")) {
                out.write(("{\"delta\":" + JSONObject.quote(word) + "}\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            out.write(("{\"token\":\"t" + issued.incrementAndGet() + "\"}\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    static JSONObject read(HttpExchange ex) throws IOException, JSONException {
        return new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    static void reply(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
