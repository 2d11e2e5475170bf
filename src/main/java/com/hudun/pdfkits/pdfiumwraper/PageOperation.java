package com.hudun.pdfkits.pdfiumwraper;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;

/**
 * The page being written by {@link PdfiumWraper#outputPages}: {@link #setSize} starts it,
 * {@link #addJpgBytes} draws JPEG pictures on it. Sizes and positions are in millimetres (the app
 * passes its page sizes, A4 = 210 x 297), positions from the page's lower left corner.
 */
public class PageOperation {
    private final PDDocument document;
    private PDPage page;
    private int images;

    PageOperation(PDDocument document) {
        this.document = document;
    }

    /** PDF points per millimetre. */
    private static final double MM = 72 / 25.4;

    public void setSize(double width, double height) {
        page = new PDPage(new PDRectangle((float) (width * MM), (float) (height * MM)));
        document.addPage(page);
    }

    public void addJpgBytes(byte[] jpeg, double x, double y, double width, double height) throws IOException {
        if (page == null) {
            throw new IllegalStateException("setSize must start the page first");
        }
        PDImageXObject image = PDImageXObject.createFromByteArray(document, jpeg, "img" + (images++));
        try (PDPageContentStream content = new PDPageContentStream(document, page,
                PDPageContentStream.AppendMode.APPEND, true)) {
            content.drawImage(image, (float) (x * MM), (float) (y * MM), (float) (width * MM), (float) (height * MM));
        }
    }
}
