package unnamed;

import com.chatmind.ai.gpt.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Client of the quota server, which keeps each user's message count. sync and query carry
 * req.credits and are answered with SYNC_OK / QUERY_OK and the server's count; the consumption
 * and reward reports are answered with SUCCESS, so the local count is left alone. The count is
 * the callback's 3rd argument; callbacks run on the main thread, failures give ERROR.
 */
public class RewardRequester {
    // The quota server: the quota_service_url setting unless a test or the start command points
    // it at the server they started.
    public static String baseUrl;

    public static void sync(RequestInfo req, AiResponseCallback callback) {
        send("sync", req, AiResponseStatus.SYNC_OK, callback);
    }

    public static void reportConsumption(RequestInfo req, AiResponseCallback callback) {
        send("consume", req, AiResponseStatus.SUCCESS, callback);
    }

    public static void reportAddition(RequestInfo req, AiResponseCallback callback) {
        send("add", req, AiResponseStatus.SUCCESS, callback);
    }

    public static void query(RequestInfo req, AiResponseCallback callback) {
        send("query", req, AiResponseStatus.QUERY_OK, callback);
    }

    private static void send(final String op, RequestInfo req, final int okStatus, final AiResponseCallback callback) {
        final JSONObject body = new JSONObject();
        try {
            body.put("sessionId", req.sessionId).put("appId", req.appId).put("version", req.version)
                    .put("quotaFree", req.quotaFree).put("pkg", req.pkg).put("credits", req.credits);
            if ("add".equals(op)) {
                body.put("amount", Config.rewardQuota);
            }
        } catch (JSONException ignored) {
            // Not reached: every key is a literal.
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status = AiResponseStatus.ERROR;
                int credits = 0;
                try {
                    HttpURLConnection conn = AiService.post(AiService.url(baseUrl, R.string.quota_service_url) + "/quota/" + op, body);
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        try (BufferedReader reader = new BufferedReader(
                                new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
                            credits = new JSONObject(reader.readLine()).getInt("credits");
                        }
                        status = okStatus;
                    }
                } catch (Exception ignored) {
                    // Unreachable server or bad reply: status stays ERROR.
                }
                AiService.deliver(callback, status, op, credits, null, false);
            }
        }).start();
    }
}
