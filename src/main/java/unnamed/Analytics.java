/*
 * Funnels every event into one Log.i line under the Analytics tag through the private log method,
 * as scope, name and detail joined by single spaces. The overloads differ only in how they build
 * those three strings. Ad events join their fields into the detail, JSON events print their
 * params, and the chat overload may hand the event to a delegate instead. Two random ids are made
 * once per process, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;

import org.json.JSONObject;

import java.util.UUID;

/**
 * The app's event facade. Every event ends in one log line under TAG: scope, name and detail.
 * The scope constants below are the names the screens file their events under.
 */
public class Analytics {
    public static final String TAG = "Analytics";

    public static final String SCREEN_RATE = "rate";
    public static final String SCREEN_MAIN = "main";
    public static final String SCREEN_SETTINGS = "settings";
    public static final String SCREEN_SPLASH = "splash";
    public static final String SCREEN_CHAT = "chat";
    public static final String SCREEN_EXCEPTION = "exception";
    public static final String SCREEN_NOTIFICATION = "notification";
    public static final String SCREEN_TERMS = "terms";

    /** Prefix of ad request ids; one per process. */
    public static String sessionPrefix = UUID.randomUUID().toString().substring(0, 8);
    /**
     * A separate random UUID from sessionPrefix, so the prefix is not the start of this id. Both
     * stay fixed for the life of the process.
     */
    private static final String sessionId = UUID.randomUUID().toString();

    public static String getSessionId() {
        return sessionId;
    }

    public static void logEvent(Context context, String name, String value, String scope) {
        log(scope, name, value);
    }

    public static void logEvent(String scope, String name, String value) {
        log(scope, name, value);
    }

    public static void logEvent(String name, JSONObject params, int mask) {
        // The mask becomes part of the scope, so mask 3 logs under "mask3"; null params print as
        // "null".
        log("mask" + mask, name, String.valueOf(params));
    }

    // Chat events go through the host's delegate when one is set.
    public static void logEvent(String name, JSONObject params, AiAssistant.Callback via) {
        // With no delegate, the event is logged here through the overload that matches
        // AiAssistant.eventSource.
        if (via != null) {
            via.logEvent(name, params, AiAssistant.eventSource);
        } else {
            logEvent(name, params, AiAssistant.eventSource);
        }
    }

    public static void track(Context context, String name, String value, String scope) {
        log(scope, name, value);
    }

    public static void trackEvent(String scope, String name, String value) {
        log(scope, name, value);
    }

    public static void logException(Context context, String name, String message, String scope) {
        log(scope, name, message);
    }

    public static void logParamEvent(Context context, String name, String param) {
        // The scope is always settings, whichever screen calls.
        log(SCREEN_SETTINGS, name, param);
    }

    public static void logJsonEvent(String name, JSONObject params, EventTarget target) {
        log(target.name(), name, String.valueOf(params));
    }

    /** Ad events: placement source, request id, network and the ad's own description. */
    public static void logEvent(Context context, String name, String source, String requestId, ATAdInfo info, String network) {
        // String concatenation prints any null field as "null", so the four fields keep their
        // places in the detail.
        log("ad", name, source + " " + requestId + " " + network + " " + info);
    }

    public static void logEventWithError(Context context, String name, String source, String requestId, ATAdInfo info, String network, String error) {
        log("ad", name, source + " " + requestId + " " + network + " " + info + " " + error);
    }

    public static void logAdEvent(Context context, String name, String placement, String source, ATAdInfo info, String network) {
        log("ad", name, placement + " " + source + " " + network + " " + info);
    }

    public static void logRewardRequest(Context context, String placement) {
        log("ad", "AD_Request_Reward", placement);
    }

    private static void log(String scope, String name, String detail) {
        // An empty detail still leaves the trailing space: scope "chat", name "send" and detail ""
        // log "chat send ".
        Log.i(TAG, scope + " " + name + " " + detail);
    }
}
