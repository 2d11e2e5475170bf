package com.itextpdf.kernel.crypto;

/**
 * Stand-in for the iText 7 class (iText is not used here, see stubs/README.md): an encrypted PDF
 * was opened without its password or with a wrong one.
 */
public class BadPasswordException extends RuntimeException {
    public BadPasswordException(String message, Throwable cause) {
        super(message, cause);
    }
}
