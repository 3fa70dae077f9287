// Stand-in for the quota server that unnamed.RewardRequester talks to: on loopback, it keeps each
// user's (sessionId + appId) message count as it is told and applies the reported events.
package com.chat.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class QuotaServer {
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    // Port 0 takes a free port: read it from getAddress().getPort().
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/quota/", new QuotaServer()::handle);
        server.start();
        return server;
    }

    void handle(HttpExchange ex) throws IOException {
        String op = ex.getRequestURI().getPath().substring("/quota/".length());
        try {
            JSONObject req = AiChatServer.read(ex);
            String user = req.getString("sessionId") + "/" + req.getString("appId");
            Integer n = counts.get(user);
            switch (op) {
                case "sync": n = req.getInt("credits"); break;
                case "query": if (n == null) n = req.getInt("credits"); break;
                case "consume": if (n != null) n--; break;
                case "add": if (n != null) n += req.getInt("amount"); break;
                default: AiChatServer.reply(ex, 404, "{}"); return;
            }
            if (n != null) counts.put(user, n);
            AiChatServer.reply(ex, 200, "{\"credits\":" + (n == null ? 0 : n) + "}");
        } catch (JSONException e) {
            AiChatServer.reply(ex, 400, "{\"error\":\"bad request\"}");
        }
    }
}
