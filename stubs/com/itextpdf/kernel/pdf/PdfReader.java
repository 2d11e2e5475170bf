package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the iText 7 class (work done by PDFBox): names the PDF file and its password; the
 * {@link PdfDocument} made from it opens the file.
 */
public class PdfReader {
    final File file;
    final String password;

    public PdfReader(String filename) throws IOException {
        this(filename, new ReaderProperties());
    }

    public PdfReader(String filename, ReaderProperties properties) throws IOException {
        file = new File(filename);
        if (!file.isFile()) {
            throw new FileNotFoundException(filename);
        }
        password = properties.password == null ? "" : new String(properties.password, StandardCharsets.UTF_8);
    }
}
