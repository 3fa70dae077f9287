/*
 * Tests RewardRequester against a local quota server that each test starts after resetting
 * AppState and stops afterwards. An unreachable server ends in ERROR, while a consumption report's
 * SUCCESS reply leaves the local credit count as it was and a later scheduled query sets the
 * count, both in memory and in PrefsStore.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class RewardRequesterTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        server = AppState.startQuotaServer();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    // Runs call and returns {status, count} of the one reply, delivered on the main thread.
    private static int[] await(Consumer<AiResponseCallback> call) throws InterruptedException {
        // reply keeps the status and count of the last delivery, and calls counts deliveries so
        // the wait below can end on the first one and the assert can then require exactly one.
        int[] reply = new int[2];
        int[] calls = new int[1];
        call.accept((status, content, count, token, updateUI) -> {
            reply[0] = status;
            reply[1] = count;
            calls[0]++;
        });
        AppState.await(() -> calls[0] != 0);
        assertEquals(1, calls[0]);
        return reply;
    }

    private static RequestInfo req(String sessionId, int credits) {
        RequestInfo req = RequestInfo.create(sessionId, "YOUR_APP_ID", 233, 0, "");
        req.credits = credits;
        return req;
    }

    @Test
    public void unreachableServerGivesError() throws Exception {
        // Stopped before the request so that the connection fails.
        server.stop(0);
        assertEquals(AiResponseStatus.ERROR, await(cb -> RewardRequester.sync(req("a", 7), cb))[0]);
    }

    @Test
    public void localCountFollowsServerAnswersButNotReports() throws Exception {
        String sid = Analytics.getSessionId();
        // The reply to this first sync, with 9 credits, is not checked.
        await(cb -> RewardRequester.sync(req(sid, 9), cb));
        // A local count of 2 makes it visible whether the report's reply overwrites it.
        ChatQuota.setCredits(2);
        int[] reply = await(cb -> {
            // cb is registered as the pending callback first, so the reply handed to ChatQuota's
            // quota callback reaches the await above.
            ChatQuota.setPendingCallback(cb);
            RewardRequester.reportConsumption(req(sid, 0), ChatQuota.getQuotaCallback());
        });
        assertEquals(AiResponseStatus.SUCCESS, reply[0]);
        assertEquals(2, ChatQuota.getCredits());

        // A zero delay lets the scheduled query run at once; the old delay is put back after it.
        long delay = ChatQuota.retryDelayMs;
        ChatQuota.retryDelayMs = 0;
        reply = await(ChatQuota::scheduleCallback);
        ChatQuota.retryDelayMs = delay;
        assertEquals(AiResponseStatus.QUERY_OK, reply[0]);
        assertEquals(8, ChatQuota.getCredits());
        // The default of -1 tells a missing key apart from a stored count.
        assertEquals(8, PrefsStore.getLong(ChatQuota.storageKey, -1));
    }
}
