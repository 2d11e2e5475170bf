/*
 * Only JPEG and JPEG 2000 keep their own extension here; iText also returns "tif" for CCITT fax
 * images and "jbig2" for JBIG2 images, which this stub re-encodes as PNG.
 */
package com.itextpdf.kernel.pdf.xobject;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Collections;

import javax.imageio.ImageIO;

/**
 * Stand-in for the iText 7 class, backed by PDFBox: an image of a page. JPEG and JPEG 2000 images
 * give their stored bytes; others are given as PNG.
 */
public class PdfImageXObject {
    private final PDImageXObject image;

    public PdfImageXObject(PDImageXObject image) {
        this.image = image;
    }

    public String identifyImageFileExtension() {
        String suffix = image.getSuffix();
        if ("jpg".equals(suffix)) {
            return "jpg";
        }
        return "jpx".equals(suffix) ? "jp2" : "png";
    }

    public byte[] getImageBytes() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (identifyImageFileExtension().equals("png")) {
                ImageIO.write(image.getImage(), "png", out);
            } else {
                String stop = "jpg".equals(image.getSuffix()) ? COSName.DCT_DECODE.getName() : COSName.JPX_DECODE.getName();
                try (InputStream in = image.getStream().createInputStream(Collections.singletonList(stop))) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
