package com.hudun.pdfkits.pdfiumwraper;

/**
 * Drives {@link PdfiumWraper#outputPages}: output() is called for a new page while
 * outputContine() is true. Returning true from outputStart or outputEnd cancels the output.
 */
public interface PdfiumPagesOutputCallback {
    boolean outputStart(PdfiumDocument document);

    boolean outputContine();

    boolean output(PageOperation operation) throws Exception;

    boolean outputEnd();
}
