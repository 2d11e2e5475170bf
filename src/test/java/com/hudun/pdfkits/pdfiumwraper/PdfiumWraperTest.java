/*
 * Round-trips pictures through PdfiumWraper. write builds a PDF with one page per pair in a table
 * of millimetre sizes, each page filled edge to edge by the same solid red JPEG. render reads
 * every page back as a bitmap, with an optional password. The first test checks the page count,
 * the pixel sizes at a set DPI and the colour at a page's centre. The second encrypts a written
 * file with PDFBox and checks that the user password renders it and a wrong one throws
 * PdfPasswordException.
 */
package com.hudun.pdfkits.pdfiumwraper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import com.hudun.pdfkits.pdfiumcore.PdfPasswordException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Pictures written as PDF pages (sizes in mm) come back as bitmaps of the page size; a locked PDF needs its password. */
@RunWith(RobolectricTestRunner.class)
public class PdfiumWraperTest {
    private final PdfiumWraper pdf = new PdfiumWraper(RuntimeEnvironment.getApplication());

    /**
     * A 40 by 40 image of pure red, encoded as JPEG with the JVM's ImageIO.
     */
    private static byte[] redJpeg() throws Exception {
        BufferedImage img = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 40; y++) img.setRGB(x, y, 0xFF0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    private File write(int[][] sizes) throws Exception {
        File file = File.createTempFile("pages", ".pdf");
        byte[] jpeg = redJpeg();
        pdf.outputPages(file.getPath(), new PdfiumPagesOutputCallback() {
            // Index of the next page. outputContine keeps writing while it is below the number of
            // size pairs, so {{100,150},{150,100}} gives two pages.
            int i;
            public boolean outputStart(PdfiumDocument d) { return false; }
            public boolean outputContine() { return i < sizes.length; }
            public boolean output(PageOperation op) throws Exception {
                int[] s = sizes[i++];
                op.setSize(s[0], s[1]);
                // The picture is placed at 0,0 with the page's own size, so it covers the whole
                // page.
                op.addJpgBytes(jpeg, 0, 0, s[0], s[1]);
                return true;
            }
            public boolean outputEnd() { return false; }
        });
        return file;
    }

    private List<Bitmap> render(File file, String password) throws Exception {
        List<Bitmap> out = new ArrayList<>();
        pdf.renderAllPage2(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), password,
                new PdfiumPagesRenderCallback() {
                    public boolean rendStart(PdfiumDocument d) { return false; }
                    public boolean rendContine() { return true; }
                    // Each bitmap handed over is collected; ArrayList.add returns true.
                    public boolean rend(int i, Bitmap b) { return out.add(b); }
                    public Bitmap getBitmap(int w, int h, int dpi, double s) { return null; }
                    public boolean rendEnd() { return false; }
                });
        return out;
    }

    @Test
    public void writtenPagesRenderBack() throws Exception {
        pdf.setDpi(254); // 10 pixels a millimetre
        // At 10 pixels a millimetre, the 100 by 150 mm page gives 1000 by 1500 pixels, and the
        // turned 150 by 100 page is 1500 wide. The delta of 1 in the assertions allows for
        // rounding.
        List<Bitmap> pages = render(write(new int[][]{{100, 150}, {150, 100}}), null);
        assertEquals(2, pages.size());
        assertEquals(1000, pages.get(0).getWidth(), 1);
        assertEquals(1500, pages.get(0).getHeight(), 1);
        assertEquals(1500, pages.get(1).getWidth(), 1);
        // Samples the first page's centre pixel. JPEG compression shifts pure red slightly, hence
        // the loose colour bounds.
        int c = pages.get(0).getPixel(500, 750);
        assertTrue(Color.red(c) > 200 && Color.green(c) < 60);
    }

    @Test(expected = PdfPasswordException.class)
    public void lockedPdfNeedsPassword() throws Exception {
        File file = write(new int[][]{{100, 100}});
        try (PDDocument doc = PDDocument.load(file)) {
            // Saves the file back encrypted, with separate owner and user passwords.
            doc.protect(new StandardProtectionPolicy("owner", "secret", new AccessPermission()));
            doc.save(file);
        }
        // The user password opens the single page.
        assertEquals(1, render(file, "secret").size());
        // A wrong password has to throw PdfPasswordException, which the test annotation expects.
        render(file, "wrong");
    }
}
