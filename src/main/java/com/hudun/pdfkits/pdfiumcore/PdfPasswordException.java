package com.hudun.pdfkits.pdfiumcore;

import java.io.IOException;

/** The PDF is encrypted and the password is missing or wrong. */
public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message, Throwable cause) {
        super(message, cause);
    }
}
