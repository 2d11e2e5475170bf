package com.itextpdf.kernel.pdf.canvas.parser.data;

import com.itextpdf.kernel.pdf.xobject.PdfImageXObject;

/** Stand-in for the iText 7 class: an image drawn on the page. */
public class ImageRenderInfo implements IEventData {
    private final PdfImageXObject image;

    public ImageRenderInfo(PdfImageXObject image) {
        this.image = image;
    }

    public PdfImageXObject getImage() {
        return image;
    }
}
