package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AppState.nextStarted;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.chatmind.ai.gpt.R;
import com.lowagie.text.pdf.PRTokeniser;
import com.lowagie.text.pdf.PdfReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfExportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppState.reset();
    }

    @Test
    public void writesConversationAndOpensShareSheet() throws Exception {
        List<HistoryMessage> messages = Arrays.asList(
                new HistoryMessage(0, "Capital of France?"),
                new HistoryMessage(1, "Paris is its capital."),
                new HistoryMessage(0, "And of Italy?"));
        PdfExporter.share(app, messages);

        String text = readText(app.getFileStreamPath("PDF.pdf"));
        // Title, tips, store link and tips come first, then every message in order, each alone
        // in its own cell (after the cell's background and border).
        String[] expected = {app.getString(R.string.pdf_title), app.getString(R.string.pdf_download_tips),
                "https://play.google.com/store/apps/details?id=", app.getString(R.string.pdf_history_tips),
                "||" + messages.get(0).message + "\n", "||" + messages.get(1).message + "\n",
                "||" + messages.get(2).message + "\n"};
        int at = 0;
        for (String part : expected) {
            at = text.indexOf(part, at);
            assertTrue(part + " in " + text, at >= 0);
        }

        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(Uri.parse("content://com.chatmind.ai.gpt.fileprovider/files/PDF.pdf"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void unwritablePdfIsNotSharedAndTheUserIsTold() {
        // A folder where the PDF goes keeps the file from being written.
        assertTrue(new File(app.getFileStreamPath("PDF.pdf"), "keep").mkdirs());
        PdfExporter.share(app, Arrays.asList(new HistoryMessage(0, "Capital of France?")));
        assertNull(nextStarted());
        assertEquals(app.getString(R.string.pdf_error), ShadowToast.getTextOfLatestToast());
    }

    // The export sets its text in a CJK font (UniGB-UCS2-H) that PdfTextExtractor does not decode,
    // so the page content is read token by token, its strings as UTF-16. A text block ends a line;
    // "|" marks a rectangle (a cell's background or border).
    private static String readText(File file) throws IOException {
        PdfReader reader = new PdfReader(file.getAbsolutePath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            PRTokeniser tokens = new PRTokeniser(reader.getPageContent(page));
            while (tokens.nextToken()) {
                String value = tokens.getStringValue();
                if (tokens.getTokenType() == PRTokeniser.TK_STRING) {
                    text.append(new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_16BE));
                } else if (value.equals("re")) {
                    text.append('|');
                } else if (value.equals("ET")) {
                    text.append('\n');
                }
            }
        }
        return text.toString();
    }
}
