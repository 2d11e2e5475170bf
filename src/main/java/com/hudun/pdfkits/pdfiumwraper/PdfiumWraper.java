/*
 * Opens PDFs from a file descriptor with Apache PDFBox, renders their pages at the dpi field, and
 * builds new PDFs page by page through an output callback. Each public method opens its own
 * document in a try-with-resources block, so the document is closed when the method returns,
 * including on an early cancel or an exception. The callbacks see the document only through a
 * PdfiumDocument wrapper. Rendering goes through render(), which offers the callback the chance to
 * supply the bitmap and otherwise makes one.
 */
package com.hudun.pdfkits.pdfiumwraper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.hudun.pdfkits.pdfiumcore.PdfPasswordException;

import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Renders PDF pages to bitmaps and writes PDFs from pictures. The PDF work is done by Apache
 * PDFBox (rendering goes through java.awt images, which the JVM host provides); each rendered
 * page is copied into an ARGB_8888 bitmap.
 */
public class PdfiumWraper {
    private final Context context;
    /**
     * Render resolution in dots per inch. At 72, one pixel covers one PDF point, so a 595 x 842 pt
     * A4 page becomes 595 x 842 pixels; 144 doubles both sides.
     */
    private int dpi = 72;

    public PdfiumWraper(Context context) {
        this.context = context;
    }

    public int getDpi() {
        return dpi;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    /** Writes a new PDF to {@code path}, one page per {@link PdfiumPagesOutputCallback#output} call. */
    public void outputPages(String path, PdfiumPagesOutputCallback callback) throws Exception {
        // The temp-file-only memory setting keeps the document's buffers on disk rather than on
        // the heap. A true from outputStart or outputEnd returns before save, so nothing is
        // written to path. A false from output() only ends the page loop, and the file is still
        // saved.
        try (PDDocument document = new PDDocument(MemoryUsageSetting.setupTempFileOnly())) {
            if (callback.outputStart(new PdfiumDocument(document))) {
                return;
            }
            while (callback.outputContine()) {
                if (!callback.output(new PageOperation(document))) {
                    break;
                }
            }
            if (callback.outputEnd()) {
                return;
            }
            document.save(new File(path));
        }
    }

    /** Renders one page (0-based index). */
    public void renderPage(ParcelFileDescriptor fd, String password, int index,
                           PdfiumPagesRenderCallback callback) throws IOException {
        try (PDDocument document = open(fd, password)) {
            if (callback.rendStart(new PdfiumDocument(document))) {
                return;
            }
            // An out-of-range index or a false rendContine skips rend but still reaches rendEnd.
            // rendEnd's return value is not used here.
            if (index >= 0 && index < document.getNumberOfPages() && callback.rendContine()) {
                callback.rend(index, render(new PDFRenderer(document), index, callback));
            }
            callback.rendEnd();
        }
    }

    /** Renders the pages in order while the callback wants more. */
    public void renderAllPage2(ParcelFileDescriptor fd, String password,
                               PdfiumPagesRenderCallback callback) throws IOException {
        try (PDDocument document = open(fd, password)) {
            if (callback.rendStart(new PdfiumDocument(document))) {
                return;
            }
            PDFRenderer renderer = new PDFRenderer(document);
            // rendContine is checked before each page, so the caller can stop between pages.
            // Whether the loop ends through rendContine or through rend returning false, rendEnd
            // is still called.
            for (int i = 0; i < document.getNumberOfPages() && callback.rendContine(); i++) {
                if (!callback.rend(i, render(renderer, i, callback))) {
                    break;
                }
            }
            callback.rendEnd();
        }
    }

    /** Page count of a PDF file. */
    public int getPageCount(ParcelFileDescriptor fd, String password) throws IOException {
        try (PDDocument document = open(fd, password)) {
            return document.getNumberOfPages();
        }
    }

    /**
     * fd is closed in finally whether loading succeeds or fails, so callers must not use the
     * descriptor afterwards. A null password is passed as an empty string. PDFBox's
     * InvalidPasswordException is rethrown as PdfPasswordException, an IOException subtype that
     * callers can catch on its own.
     */
    private static PDDocument open(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            return PDDocument.load(in, password == null ? "" : password, MemoryUsageSetting.setupTempFileOnly());
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException("wrong or missing password", e);
        } finally {
            fd.close();
        }
    }

    private Bitmap render(PDFRenderer renderer, int index, PdfiumPagesRenderCallback callback) throws IOException {
        BufferedImage image = renderer.renderImageWithDPI(index, dpi, ImageType.RGB); // on white paper, as a viewer shows the page
        int width = image.getWidth();
        int height = image.getHeight();
        // getRGB fills packed ARGB ints row by row with a stride of width, the layout
        // Bitmap.setPixels reads. Because the image type is RGB, every alpha is opaque.
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        // The scale passed is dpi / 72, for example 2.0 at 144 dpi. A supplied bitmap is used only
        // if it is mutable and exactly width x height; otherwise a new ARGB_8888 bitmap is
        // returned instead, so callers cannot assume their own bitmap was filled.
        Bitmap bitmap = callback.getBitmap(width, height, dpi, dpi / 72.0);
        if (bitmap == null || !bitmap.isMutable() || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
