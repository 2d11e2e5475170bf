package com.hudun.pdfkits.pdfiumwraper;

import android.graphics.Bitmap;

/**
 * Receives rendered pages. rendStart returning true cancels; pages are rendered while
 * rendContine() is true; getBitmap may supply the bitmap to draw into (null: one is made);
 * rend gets each page (return false to stop).
 */
public interface PdfiumPagesRenderCallback {
    boolean rendStart(PdfiumDocument doc);

    boolean rendContine();

    boolean rend(int pageindex, Bitmap bitmap);

    Bitmap getBitmap(int width, int height, int dpi, double scale);

    boolean rendEnd();
}
