package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.crypto.BadPasswordException;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the iText 7 class, backed by Apache PDFBox. Made from a reader it opens the file
 * (a wrong or missing password throws {@link BadPasswordException}); made from a writer it is a new
 * empty document; from both, the read document is written anew. {@link #close()} saves to the
 * writer's file, encrypted only when the writer's properties ask for it. Pages are numbered from 1.
 */
public class PdfDocument {
    final PDDocument document;
    private final PdfWriter writer;
    /** Documents whose pages were copied in: they must stay open until this one is saved. */
    private final List<PdfDocument> sources = new ArrayList<>();
    /** Documents holding copies of this one's pages. */
    private final List<PdfDocument> borrowers = new ArrayList<>();
    private boolean closed;
    private boolean closeRequested;

    public PdfDocument(PdfReader reader) {
        this(reader, null);
    }

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
        document = new PDDocument(MemoryUsageSetting.setupTempFileOnly());
    }

    public PdfDocument(PdfReader reader, PdfWriter writer) {
        this.writer = writer;
        try {
            document = PDDocument.load(reader.file, reader.password, MemoryUsageSetting.setupTempFileOnly());
        } catch (InvalidPasswordException e) {
            throw new BadPasswordException("Bad user password", e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    public PdfPage getPage(int pageNum) {
        return new PdfPage(document.getPage(pageNum - 1));
    }

    /**
     * Appends pages {@code pageFrom}..{@code pageTo} of this document to {@code toDocument}. The
     * copies share this document's resources, so closing this one waits until that one is closed.
     */
    public List<PdfPage> copyPagesTo(int pageFrom, int pageTo, PdfDocument toDocument) {
        List<PdfPage> copies = new ArrayList<>();
        try {
            for (int p = pageFrom; p <= pageTo; p++) {
                PDPage source = document.getPage(p - 1);
                PDPage page = toDocument.document.importPage(source);
                if (page.getCOSObject().getDictionaryObject(COSName.RESOURCES) == null) {
                    page.setResources(source.getResources());
                }
                copies.add(new PdfPage(page));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (toDocument != this && !borrowers.contains(toDocument)) {
            borrowers.add(toDocument);
            toDocument.sources.add(this);
        }
        return copies;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (closed) {
            return;
        }
        for (PdfDocument borrower : borrowers) {
            if (!borrower.closed) {
                closeRequested = true;
                return;
            }
        }
        closed = true;
        try {
            if (writer != null) {
                document.setAllSecurityToBeRemoved(true);
                WriterProperties p = writer.properties;
                if (p.userPassword != null || p.ownerPassword != null) {
                    StandardProtectionPolicy policy = new StandardProtectionPolicy(
                            p.ownerPassword, p.userPassword, new AccessPermission(p.permissions));
                    int algorithm = p.encryptionAlgorithm & 3;
                    policy.setEncryptionKeyLength(algorithm == 0 ? 40 : algorithm == 3 ? 256 : 128);
                    policy.setPreferAES(algorithm >= 2);
                    document.protect(policy);
                }
                document.save(writer.file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            try {
                document.close();
            } catch (IOException ignored) {
            }
            for (PdfDocument source : sources) {
                if (source.closeRequested) {
                    source.close();
                }
            }
        }
    }
}
