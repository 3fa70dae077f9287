/*
 * Tests AiService.ask against a local chat server that starts before each test on a free port and
 * stops after it. The ask helper clears the recorded statuses and answer, sends one request, and
 * records each callback's status, text chunk and token, noting whether the callback ran on the
 * main looper. It then pumps the looper through AppState.await until a status other than STREAMING
 * arrives or about 5 s pass. The tests check a streamed success, that history changes the answer,
 * and that a blank question or a stopped server yields a single ERROR.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AiServiceTest {
    private HttpServer server;
    private final List<Integer> statuses = new ArrayList<>();
    private final StringBuilder answer = new StringBuilder();
    private String token;
    /**
     * Starts true and is only ANDed, never reset by ask, so one callback off the main thread
     * leaves it false for the rest of the test.
     */
    private boolean allOnMain = true;

    @Before
    public void setUp() throws Exception {
        server = AppState.startAiServer();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void ask(String text, List<HistoryMessage> history) throws InterruptedException {
        statuses.clear();
        answer.setLength(0);
        // Chunks are appended, so answer holds the whole reply, while token is overwritten and
        // keeps only the last value; count and updateUI are ignored.
        AiService.ask(ComposeRequest.create(0, "", 233, "sid", "t0", text, history), (status, content, count, newToken, updateUI) -> {
            allOnMain &= Looper.myLooper() == Looper.getMainLooper();
            statuses.add(status);
            answer.append(content);
            token = newToken;
        });
        // If nothing arrives within the wait, statuses stays empty and the later last() call fails
        // on get(-1).
        AppState.await(() -> !statuses.isEmpty() && last() != AiResponseStatus.STREAMING);
    }

    private int last() {
        return statuses.get(statuses.size() - 1);
    }

    @Test
    public void answerStreamsInChunksOnMainThreadAndFollowsQuestionAndHistory() throws Exception {
        ask("How tall is Everest", Arrays.asList(new HistoryMessage(1, "hi"), new HistoryMessage(2, "Hello!")));
        assertEquals(AiResponseStatus.SUCCESS, last());
        // More than three statuses means several STREAMING chunks came before the end; indexOf
        // finds the first SUCCESS, so the next check proves SUCCESS occurs once, as the last
        // entry.
        assertTrue(statuses.size() > 3);
        assertEquals(statuses.size() - 1, statuses.indexOf(AiResponseStatus.SUCCESS));
        assertTrue(allOnMain);
        assertTrue(token.length() > 0);
        assertNotEquals("t0", token);
        String withHistory = answer.toString();
        assertTrue(withHistory, withHistory.contains("How tall is Everest"));
        String first = token;

        // The same question without history is answered otherwise: the history reached the server.
        ask("How tall is Everest", null);
        assertTrue(answer.toString().contains("How tall is Everest"));
        assertNotEquals(withHistory, answer.toString());
        assertNotEquals(first, token);
    }

    @Test
    public void unservableRequestAndUnreachableServerGiveError() throws Exception {
        // A whitespace-only question gets ERROR and no streamed chunk at all.
        ask("  ", null);
        assertEquals(Arrays.asList(AiResponseStatus.ERROR), statuses);

        // With the server stopped, the request cannot connect, and the error callback still runs
        // on the main looper.
        server.stop(0);
        ask("Anyone there?", null);
        assertEquals(Arrays.asList(AiResponseStatus.ERROR), statuses);
        assertTrue(allOnMain);
    }
}
