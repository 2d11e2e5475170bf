package com.itextpdf.kernel.utils;

import com.itextpdf.kernel.pdf.PdfDocument;

/** Stand-in for the iText 7 class (work done by PDFBox): appends pages of other documents to one. */
public class PdfMerger {
    private final PdfDocument destination;

    public PdfMerger(PdfDocument destination) {
        this.destination = destination;
    }

    /** Appends pages {@code fromPage}..{@code toPage} (from 1) of {@code from}. */
    public PdfMerger merge(PdfDocument from, int fromPage, int toPage) {
        from.copyPagesTo(fromPage, toPage, destination);
        return this;
    }
}
