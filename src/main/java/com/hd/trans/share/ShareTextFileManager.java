/*
 * Builds a shareable form of a text and hands it to the system share chooser. shareTextFile checks
 * the text, then either writes a file through writeDoc or writePdf, both of which name it with
 * file(..) under the cache, or sends plain text straight to start(..). A written file goes through
 * share(..), which wraps it in a content URI before start(..). Failures in writing, in making the
 * URI or in finding a target app end in an error toast, not an exception.
 */
package com.hd.trans.share;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.hd.trans.R;
import com.hd.trans.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shares a translation as a file or as text: TYPE_WORD writes a Word-readable .doc, TYPE_PDF an
 * A4 PDF, TYPE_TEXT sends the text itself. Files go to cache/share and leave through the app's
 * FileProvider (authority &lt;package&gt;.fileprovider).
 */
public class ShareTextFileManager {
    /**
     * The type codes select the branch in shareTextFile; only 2 and 6 write files, so 7 and any
     * other value share plain text.
     */
    public static final int TYPE_WORD = 2;
    public static final int TYPE_PDF = 6;
    public static final int TYPE_TEXT = 7;

    /**
     * The application gives the cache directory and the package name for the provider authority;
     * the activity starts the chooser and resolves its title.
     */
    private final Application application;
    private final Activity activity;

    public ShareTextFileManager(Application application, Activity activity) {
        this.application = application;
        this.activity = activity;
    }

    public void shareTextFile(String text, String fileName, int type) {
        // Empty or null text is refused before anything is written.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showNormal(R.string.hdtrans_share_empty);
            return;
        }
        try {
            switch (type) {
                case TYPE_WORD:
                    share(writeDoc(text, fileName), "application/msword");
                    break;
                case TYPE_PDF:
                    share(writePdf(text, fileName), "application/pdf");
                    break;
                default:
                    Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_SUBJECT, fileName).putExtra(Intent.EXTRA_TEXT, text);
                    start(intent);
            }
        } catch (IOException | RuntimeException e) {
            // IOException comes from writing the file; RuntimeException covers, for example,
            // FileProvider rejecting a file outside its configured roots.
            Log.e("ShareTextFileManager", "share failed", e);
            ToastUtils.showError(R.string.hdtrans_share_failed);
        }
    }

    private File file(String fileName) {
        File dir = new File(application.getCacheDir(), "share");
        dir.mkdirs();
        // Characters not allowed in file names on common file systems become underscores, e.g.
        // "a/b:c.pdf" becomes "a_b_c.pdf"; an existing file of that name is overwritten.
        return new File(dir, fileName.replaceAll("[\\\\/:*?\"<>|]", "_"));
    }

    /** HTML in a .doc: Word and WPS open it as a document. */
    File writeDoc(String text, String fileName) throws IOException {
        File file = file(fileName);
        // The text is HTML-escaped so characters such as < and & show literally, and each newline
        // becomes a line break; the meta tag makes the UTF-8 bytes read correctly.
        String html = "<html><head><meta charset=\"utf-8\"></head><body>"
                + TextUtils.htmlEncode(text).replace("\n", "<br/>") + "</body></html>";
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(html.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /** A4 pages (595×842 pt) with 40 pt margins. */
    File writePdf(String text, String fileName) throws IOException {
        File file = file(fileName);
        PdfDocument pdf = new PdfDocument();
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(12);
        // The printable area is 515 × 762 pt inside the margins, and the layout wraps to that
        // width.
        int width = 595 - 80;
        int height = 842 - 80;
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        int lineCount = layout.getLineCount();
        int line = 0;
        int pageNo = 1;
        // Each pass fills one page starting at line; the do-while gives one page even when there
        // are no lines.
        do {
            PdfDocument.Page page = pdf.startPage(new PdfDocument.PageInfo.Builder(595, 842, pageNo++).create());
            int top = lineCount == 0 ? 0 : layout.getLineTop(line);
            int end = line;
            while (end < lineCount && layout.getLineBottom(end) - top <= height) end++;
            // A single line taller than a page is still taken, so line always advances and the
            // loop ends.
            if (end == line && end < lineCount) end++;
            int bottom = end == 0 ? 0 : layout.getLineBottom(end - 1);
            Canvas canvas = page.getCanvas();
            // Shifting by 40 − top puts the page's first line at the top margin; the clip in
            // layout coordinates hides the lines of other pages, which draw() would otherwise
            // paint too.
            canvas.translate(40, 40 - top);
            canvas.clipRect(0, top, width, bottom);
            layout.draw(canvas);
            pdf.finishPage(page);
            line = end;
        } while (line < lineCount);
        try (OutputStream out = new FileOutputStream(file)) {
            pdf.writeTo(out);
        } finally {
            // The document is closed even when writing fails.
            pdf.close();
        }
        return file;
    }

    private void share(File file, String mime) {
        Uri uri = FileProvider.getUriForFile(application, application.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND).setType(mime).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent);
    }

    private void start(Intent intent) {
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.hdtrans_share_title)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showError(R.string.hdtrans_share_failed);
        }
    }
}
