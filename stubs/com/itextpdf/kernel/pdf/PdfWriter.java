package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;

/** Stand-in for the iText 7 class (work done by PDFBox): where and how a {@link PdfDocument} is saved. */
public class PdfWriter {
    final File file;
    final WriterProperties properties;

    public PdfWriter(String filename) throws FileNotFoundException {
        this(filename, new WriterProperties());
    }

    public PdfWriter(String filename, WriterProperties properties) throws FileNotFoundException {
        file = new File(filename);
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir == null || !dir.isDirectory()) {
            throw new FileNotFoundException(filename);
        }
        this.properties = properties;
    }
}
