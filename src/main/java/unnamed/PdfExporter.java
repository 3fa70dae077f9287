/*
 * Renders a list of HistoryMessage texts into a PDF in the app's private files directory and
 * offers it through a send chooser. share is the entry point: it skips empty input and calls
 * generatePdf. generatePdf loads the title and tips strings and calls createPdf with the fixed
 * name PDF.pdf, and sharePdf then exposes that same file through a FileProvider. createPdf writes
 * a title, the download tips, a link, a history notice and then one single-cell table per message.
 * Every font comes from createFont.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.stfalcon.chatkit.sample.R;

import java.awt.Color;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Export chats into PDF
 */
public class PdfExporter {

    /**
     * Read once when the class initializes, from DebugFlags.enabled.
     */
    public static final boolean DEBUG = DebugFlags.enabled;

    /**
     * Called for each header size and again for each message, so each message builds its own
     * BaseFont. The Helvetica fallback keeps the same size but has no Chinese glyphs.
     */
    public static Font createFont(float textSize) {
        try {
            return new Font(BaseFont.createFont("STSongStd-Light", "UniGB-UCS2-H", false), textSize);
        } catch (Exception e) {
            // fall back to Helvetica when the CJK font cannot be created
            return new Font(Font.HELVETICA, textSize);
        }
    }

    /**
     * @param fileName name of the target PDF file in the app's files directory
     */
    public static void createPdf(Context context,
                                 String title, String downloadTips,
                                 List<HistoryMessage> list, String fileName)
            throws FileNotFoundException, DocumentException {

        // getFileStreamPath and openFileOutput resolve fileName in the same private files
        // directory, so the file removed here is the one about to be rewritten. fileName must be a
        // bare name, because a path separator makes these calls throw.
        File file = context.getFileStreamPath(fileName);
        if (file.exists()) {

            if (DEBUG) {
                String text = "createPDF....filePath=" + file.getAbsolutePath();
            }

            file.delete();
        }

        // This stream goes to PdfWriter below, and document.close in the finally block closes it
        // along with the document.
        FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);

        // Initialize PDF document
        Document document = new Document();

        // Document metadata
        document.addCreationDate();
        // Metadata is set before the document is opened, since this library takes no new metadata
        // after open.
        document.addAuthor("Talkwise");
        document.addTitle("");

        // Initialize PDF writer
        PdfWriter.getInstance(document, fileOutputStream);

        // Open PDF document to edit
        document.open();

        // Content is added inside try so the document is closed even when adding throws. The
        // exception still reaches the caller, and generatePdf turns it into false.
        try {
            // title
            Font titleFont = createFont(40);
            PdfParagraph titleParagraph = new PdfParagraph(title, titleFont);
            // 1: center
            titleParagraph.setAlignment(Element.ALIGN_CENTER);
            // One NEWLINE chunk instance is reused for every blank line in the header sections.
            PdfChunk newLine = PdfChunk.NEWLINE;
            titleParagraph.add(newLine);
            titleParagraph.add(newLine);
            document.add(titleParagraph);

            // desc
            Font descFont = createFont(30);
            PdfParagraph descParagraph = new PdfParagraph(downloadTips, descFont);
            // 0: left
            descParagraph.setAlignment(Element.ALIGN_LEFT);
            descParagraph.add(newLine);
            descParagraph.add(newLine);
            document.add(descParagraph);

            // google play
            Font googlePlayFont = createFont(24);
            googlePlayFont.setColor(Color.BLUE);
            // The anchor carries the link target, and the blue underlined chunk inside it is the
            // visible text. Both use the same string.
            PdfAnchor googlePlayAnchor = new PdfAnchor();
            String urlString = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
            googlePlayAnchor.setReference(urlString);
            PdfChunk googlePlayChunk = new PdfChunk(urlString, googlePlayFont);
            // The underline is 0.1 units thick and sits 2 units below the baseline.
            googlePlayChunk.setUnderline(0.1f, -2);
            googlePlayChunk.setLineHeight(28);
            googlePlayAnchor.add(googlePlayChunk);
            PdfParagraph googlePlayParagraph = new PdfParagraph();
            // Six line breaks after the link leave a wide gap before the history notice.
            googlePlayParagraph.add(googlePlayAnchor);
            googlePlayParagraph.add(newLine);
            googlePlayParagraph.add(newLine);
            googlePlayParagraph.add(newLine);
            googlePlayParagraph.add(newLine);
            googlePlayParagraph.add(newLine);
            googlePlayParagraph.add(newLine);
            document.add(googlePlayParagraph);

            // tips
            String historyTips = context.getString(R.string.pdf_history_tips);
            // Reuses the 30-point description font.
            PdfParagraph multiMsgParagraph = new PdfParagraph(historyTips, descFont);
            multiMsgParagraph.setAlignment(Element.ALIGN_LEFT);
            multiMsgParagraph.add(newLine);
            multiMsgParagraph.add(newLine);
            document.add(multiMsgParagraph);

            // Each message becomes its own one-column table added straight to the document, so no
            // two messages share a row.
            for (int i = 0; i < list.size(); i++) {

                // 创建一个表格容器
                PdfPTable table = new PdfPTable(1);

                // 设置表格的水平对齐方式（0 左对齐，2 右对齐）
                int alignL = Element.ALIGN_RIGHT;
                // Even indexes get right alignment at 60% width, and odd indexes get left
                // alignment at 80%. For example, message 0 sits right at 60% and message 1 sits
                // left at 80%.
                if (i % 2 == 1) {
                    alignL = Element.ALIGN_LEFT;
                }
                table.setHorizontalAlignment(alignL);
                float widthPercentage = 60f;
                if (i % 2 == 1) {
                    widthPercentage = 80f;
                }
                // 设置表格宽度占比
                table.setWidthPercentage(widthPercentage);

                PdfPCell cell = new PdfPCell();

                Font textFont = createFont(24);
                textFont.setSize(24);
                textFont.setColor(Color.BLACK);

                // 文本
                String text = list.get(i).message;

                if (DEBUG) {
                    String text2 = "_createPDF: text=" + text;
                }

                PdfParagraph paragraph = new PdfParagraph(text, textFont);

                // 在段落末尾添加一个空块
                paragraph.add(new PdfChunk());

                paragraph.setAlignment(Element.ALIGN_LEFT);

                // 将段落添加到表格单元格
                cell.addElement(paragraph);

                // 设置背景颜色
                cell.setBackgroundColor(Color.WHITE);

                // 设置边框宽度 1f
                cell.setBorderWidth(1);

                // 设置边框颜色
                cell.setBorderColor(Color.LIGHT_GRAY);

                // 设置左内边距
                cell.setPaddingLeft(16);
                // 设置右内边距
                cell.setPaddingRight(16);
                // 设置单元格内边距
                cell.setPadding(24);

                // 将单元格添加到 PdfPTable 对象中
                table.addCell(cell);
                // 将表添加到文档中
                document.add(table);

                // add spacing between two messages
                {
                    // Two centered line breaks follow every message table, including the last one.
                    PdfParagraph paragraph2 = new PdfParagraph();
                    paragraph2.setAlignment(Element.ALIGN_CENTER);

                    PdfChunk chunk2 = PdfChunk.NEWLINE;

                    paragraph2.add(chunk2);
                    paragraph2.add(chunk2);

                    document.add(paragraph2);
                }
            }
        } finally {
            // Close document
            document.close();
        }
    }


    /**
     * Does nothing for a null or empty list. Otherwise writes PDF.pdf and opens the share chooser,
     * or tells the user when the PDF could not be written.
     */
    public static void share(Context context, List<HistoryMessage> list) {

        // Returning here also skips the error toast, so an empty history gives the user no
        // feedback.
        if (list == null || list.size() == 0) {
            return;
        }

        // On this path sharePdf runs only after generatePdf reports that the file was written.
        if (generatePdf(context, list)) {
            sharePdf(context);
        } else {
            Toast.makeText(context, R.string.pdf_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes to "PDF.pdf", the same name sharePdf reads, so the two names must stay in step.
     * False when the PDF could not be written.
     */
    public static boolean generatePdf(Context context, List<HistoryMessage> list) {
        // Any exception, such as a missing string resource or a PDF write error, becomes false,
        // and the cause is not kept.
        try {
            String title = context.getString(R.string.pdf_title);
            String desc = context.getString(R.string.pdf_download_tips);
            createPdf(context, title, desc, list, "PDF.pdf");
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    public static void sharePdf(Context context) {
        String subPath = "PDF.pdf";
        File file = context.getFileStreamPath(subPath);
        // The authority is the package name plus .fileprovider. It must match a FileProvider whose
        // paths cover the files directory, or getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file);
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("application/pdf");

        i.putExtra(Intent.EXTRA_STREAM, contentUri);
        // The URI read grant lets the receiving app open the private file.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(i, "");
        // NEW_TASK allows the chooser to start from a context that is not an activity, such as the
        // application context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
