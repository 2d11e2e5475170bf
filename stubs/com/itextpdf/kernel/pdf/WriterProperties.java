package com.itextpdf.kernel.pdf;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the iText 7 class (work done by PDFBox): optional password protection of the
 * written PDF. Permissions are iText's bits (the same as the PDF's P entry); the algorithm's low
 * bits choose RC4-40 (0), RC4-128 (1), AES-128 (2) or AES-256 (3).
 */
public class WriterProperties {
    String userPassword;
    String ownerPassword;
    int permissions;
    int encryptionAlgorithm;

    public WriterProperties setStandardEncryption(byte[] userPassword, byte[] ownerPassword, int permissions,
                                                  int encryptionAlgorithm) {
        this.userPassword = userPassword == null ? "" : new String(userPassword, StandardCharsets.UTF_8);
        this.ownerPassword = ownerPassword == null ? "" : new String(ownerPassword, StandardCharsets.UTF_8);
        this.permissions = permissions;
        this.encryptionAlgorithm = encryptionAlgorithm;
        return this;
    }
}
