package com.hudun.pdfkits.pdfiumwraper;

import org.apache.pdfbox.pdmodel.PDDocument;

/** An open PDF document, as handed to the render and output callbacks. */
public class PdfiumDocument {
    final PDDocument document;

    PdfiumDocument(PDDocument document) {
        this.document = document;
    }

    public int getPageCount() {
        return document.getNumberOfPages();
    }
}
