package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chatmind.ai.gpt.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Client of the AI chat server. The question is posted as JSON with the conversation's earlier
 * messages and its session token; the answer streams back as lines of JSON, each
 * {"delta": chunk}, closed by {"token": new session token}. The network runs on a background
 * thread, every callback on the main thread.
 */
public class AiService {
    public static boolean debug = false;
    // The AI chat server: the ai_service_url setting unless a test or the start command points
    // it at the server they started.
    public static String baseUrl;

    public static void ask(ComposeRequest req, AiResponseCallback callback) {
        request(req, callback);
    }

    public static void request(ComposeRequest req, final AiResponseCallback callback) {
        // The chat screen passes its live history list, so the body is built here, before the
        // screen can add to it.
        final JSONObject body = new JSONObject();
        try {
            JSONArray history = req.history != null ? HistorySerializer.messagesToJson(req.history) : new JSONArray();
            body.put("vvv", req.vvv).put("oId", req.oId).put("version", req.version)
                    .put("token", req.token).put("sessionToken", req.sessionToken)
                    .put("text", req.text).put("history", history);
        } catch (JSONException ignored) {
            // Not reached: every key is a literal.
        }
        if (debug) {
            Log.d(AppContext.TAG, "ask " + body);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                int count = 0;
                try {
                    HttpURLConnection conn = post(url(baseUrl, R.string.ai_service_url) + "/chat", body);
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + conn.getResponseCode());
                    }
                    try (BufferedReader reader = new BufferedReader(
                            new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            JSONObject part = new JSONObject(line);
                            if (part.has("token")) {
                                // Every chunk went out as STREAMING, so the final call carries none.
                                deliver(callback, AiResponseStatus.SUCCESS, "", count, part.getString("token"), true);
                                return;
                            }
                            deliver(callback, AiResponseStatus.STREAMING, part.getString("delta"), ++count, null, true);
                        }
                    }
                    // Closed before the token line: the answer is incomplete.
                    throw new IOException("stream ended early");
                } catch (Exception e) {
                    if (debug) {
                        Log.d(AppContext.TAG, "ask failed", e);
                    }
                    deliver(callback, AiResponseStatus.ERROR, String.valueOf(e.getMessage()), count, null, true);
                }
            }
        }).start();
    }

    static String url(String override, int setting) {
        return override != null ? override : AppContext.appContext.getString(setting);
    }

    // Also used by RewardRequester.
    static HttpURLConnection post(String url, JSONObject body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return conn;
    }

    static void deliver(final AiResponseCallback callback, final int status, final String content,
                        final int count, final String token, final boolean updateUI) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(status, content, count, token, updateUI);
            }
        });
    }
}
