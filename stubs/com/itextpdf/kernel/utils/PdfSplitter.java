package com.itextpdf.kernel.utils;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the iText 7 class (work done by PDFBox): copies page ranges of a document into new
 * documents, each written by the writer {@link #getNextPdfWriter} gives. The caller closes them.
 */
public abstract class PdfSplitter {
    private final PdfDocument source;

    public PdfSplitter(PdfDocument source) {
        this.source = source;
    }

    protected abstract PdfWriter getNextPdfWriter(PageRange documentPageRange);

    public List<PdfDocument> extractPageRanges(List<PageRange> ranges) {
        List<PdfDocument> out = new ArrayList<>();
        for (PageRange range : ranges) {
            PdfDocument doc = new PdfDocument(getNextPdfWriter(range));
            for (int p : range.getQualifyingPageNums(source.getNumberOfPages())) {
                source.copyPagesTo(p, p, doc);
            }
            out.add(doc);
        }
        return out;
    }
}
