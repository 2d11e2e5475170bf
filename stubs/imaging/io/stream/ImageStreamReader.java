// Stand-in for the image library's stream reader (not served). ImageCompressor builds one on the
// source file's stream only to check that it is a picture: the constructor reads the stream's
// first bytes and throws when they are not a known picture header (JPEG, PNG, GIF, BMP, WebP,
// HEIF/AVIF or TIFF-based RAW).
package imaging.io.stream;

import java.io.IOException;
import java.io.InputStream;

public class ImageStreamReader {
    public ImageStreamReader(InputStream in) throws IOException {
        byte[] h = new byte[12];
        int n = in.readNBytes(h, 0, h.length);
        boolean ok = n >= 4 && ((h[0] & 0xff) == 0xFF && (h[1] & 0xff) == 0xD8            // JPEG
                || (h[0] & 0xff) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G'      // PNG
                || h[0] == 'G' && h[1] == 'I' && h[2] == 'F'                               // GIF
                || h[0] == 'B' && h[1] == 'M'                                              // BMP
                || h[0] == 'I' && h[1] == 'I' || h[0] == 'M' && h[1] == 'M'                // TIFF / RAW
                || n >= 12 && h[0] == 'R' && h[1] == 'I' && h[8] == 'W' && h[9] == 'E'     // WebP
                || n >= 8 && h[4] == 'f' && h[5] == 't' && h[6] == 'y' && h[7] == 'p');    // HEIF / AVIF
        if (!ok) throw new IOException("Not a picture");
    }
}
