package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDPage;

/** Stand-in for the iText 7 class (work done by PDFBox): one page of a {@link PdfDocument}. */
public class PdfPage {
    final PDPage page;

    PdfPage(PDPage page) {
        this.page = page;
    }

    /** The PDFBox page (for the stand-in's parser). */
    public PDPage getPDPage() {
        return page;
    }
}
