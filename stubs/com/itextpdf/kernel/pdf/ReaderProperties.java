package com.itextpdf.kernel.pdf;

/** Stand-in for the iText 7 class (work done by PDFBox): the password a PDF is opened with. */
public class ReaderProperties {
    byte[] password;

    public ReaderProperties setPassword(byte[] password) {
        this.password = password;
        return this;
    }
}
