package com.itextpdf.kernel.pdf.canvas.parser.data;

/** Stand-in for the iText 7 interface: what an event of {@link com.itextpdf.kernel.pdf.canvas.parser.PdfCanvasProcessor} carries. */
public interface IEventData {
}
