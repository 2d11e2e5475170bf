package com.itextpdf.kernel.pdf.canvas.parser;

/** Stand-in for the iText 7 enum: what {@link PdfCanvasProcessor} reports. This stand-in reports images. */
public enum EventType {
    BEGIN_TEXT, RENDER_TEXT, END_TEXT, RENDER_IMAGE, RENDER_PATH, CLIP_PATH_CHANGED
}
