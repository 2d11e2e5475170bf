/*
 * Decodes barcodes from luminance bytes with one reused MultiFormatReader. It is set up from a
 * DecodeConfig or, when none is given, from default hints with try-harder on and a 0.8 crop ratio.
 * decodeBytes picks the region, decodeRegion builds luminance sources and walks through the
 * fallbacks, and decodeSource runs the binarizers on each source. The reader's hints are set
 * before every region decode, and the reader is reset afterwards.
 */
package app.barcode.decode;

import app.barcode.scan.DecodeConfig;
import app.barcode.scan.DecodeDefaults;

import app.barcode.log.Logger2;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

/**
 * Decodes frames with ZXing's MultiFormatReader.
 */
public class ZxingFrameDecoder extends AbstractFrameDecoder {

    public DecodeConfig config;

    public Map<DecodeHintType, ?> hints;

    public MultiFormatReader reader;

    /**
     * Decides whether the first pass also tries the global histogram binarizer; the rotated and
     * inverted passes never do.
     */
    public boolean tryHarder = true;

    /**
     * Fraction of the shorter image side used as the edge of the square crop.
     */
    public float cropRatio = 0.8f;

    public ZxingFrameDecoder(DecodeConfig config) {
        this.config = config;
        if (config != null) {
            this.hints = config.hints;
            this.tryHarder = config.tryHarder;
            this.cropRatio = config.cropRatio;
        } else {
            // Without a config, tryHarder and cropRatio keep their field defaults, and all
            // fallback passes in decodeRegion are skipped.
            this.hints = DecodeDefaults.defaultHints;
        }
        reader = new MultiFormatReader();

    }

    public final Result decodeSource(LuminanceSource source, boolean globalHistogram) {
        Result rawResult = null;
        try {
            // Any decode failure, including ZXing's not-found case, is swallowed and leaves the
            // result null so the next strategy can run.
            rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception re) {
            // continue
        }

        // Global histogram binarization runs only as a second attempt on the same source.
        if (globalHistogram && rawResult == null) {
            try {
                rawResult = reader.decodeWithState(
                        new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (Exception ignored) {
            }
        }
        return rawResult;
    }

    @Override
    public Result decodeBytes(byte[] data, int imageWidth, int imageHeight) {
        // Check if we want to search for full frame
        if (config != null && config.fullFrame) {
            // Decode for full image without any crop.
            return decodeRegion(data, imageWidth, imageHeight, 0, 0, imageWidth, imageHeight);
        }
        // Search for center region smaller than the full image
        int dimension = (int) (Math.min(imageWidth, imageHeight) * cropRatio);
        int cropWidth = dimension;
        int cropHeight = dimension;
        // Example: a 1080 by 1920 image with ratio 0.8 gives an 864 pixel square at left 108, top
        // 528.
        int cropLeft = (imageWidth - cropWidth) / 2;
        int cropTop = (imageHeight - cropHeight) / 2;
        return decodeRegion(data, imageWidth, imageHeight, cropLeft, cropTop, cropWidth, cropHeight);
    }

    public Result decodeRegion(byte[] data, int imageWidth, int imageHeight, int cropLeft, int cropTop,
            int cropWidth, int cropHeight) {
        Result rawResult = null;
        try {
            long startTime = System.currentTimeMillis();
            // Get hints
            Map<DecodeHintType, ?> leftHints = hints;
            // decodeWithState relies on the hints already set on the reader, so they are set
            // before any pass.
            reader.setHints(leftHints);
            // Decode direct
            LuminanceSource source = new PlanarYUVLuminanceSource(data, imageWidth, imageHeight, cropLeft,
                    cropTop, cropWidth, cropHeight, false);
            rawResult = decodeSource(source, tryHarder);

            if (rawResult == null && config != null) {
                // Try rotated image
                if (rawResult == null && config.tryRotated) {
                    // Same clockwise quarter turn as in AbstractFrameDecoder, applied to the full
                    // frame.
                    byte[] rotatedData = new byte[data.length];
                    for (int y = 0; y < imageHeight; y++) {
                        for (int x = 0; x < imageWidth; x++) {
                            rotatedData[x * imageHeight + imageHeight - y - 1] = data[x + y * imageWidth];
                        }
                    }
                    // The rotated image swaps width and height
                    LuminanceSource rotatedSource = new PlanarYUVLuminanceSource(rotatedData, imageHeight,
                            imageWidth, cropTop, cropLeft, cropHeight, cropWidth, false);
                    rawResult = decodeSource(rotatedSource, false);
                }
                // Try inverted image
                if (rawResult == null && config.tryInverted) {
                    // Inverts the unrotated source, so inversion is tried only in the original
                    // orientation.
                    source = source.invert();
                    rawResult = decodeSource(source, false);
                }
            }

            if (rawResult != null) {
                Logger2.debug("Found barcode in " + (System.currentTimeMillis() - startTime) + " ms");
            }
        } catch (Exception ignored) {
        } finally {
            // Clears the reader's state after every attempt, whether it found a barcode or threw.
            reader.reset();
        }
        // Null means no pass found a barcode or an exception stopped the attempts.
        return rawResult;
    }
}
