package app.barcode.scan;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collection;
import java.util.Map;

/**
 * How a frame decoder reads a frame: the formats it looks for (as reader hints), the share of the
 * frame's shorter side it crops to, and the retries it makes when the plain read finds nothing.
 */
public class DecodeConfig {

    private Collection<BarcodeFormat> decodeFormats = DecodeDefaults.DEFAULT_FORMATS;

    /** Follows decodeFormats: set through {@link #setDecodeFormats}. */
    public Map<DecodeHintType, ?> hints = DecodeDefaults.defaultHints;

    /** Also try the global histogram binarizer when the hybrid one finds nothing. */
    public boolean tryHarder = true;

    /** Side of the centred square crop, as a share of the frame's shorter side. */
    public float cropRatio = 0.8f;

    /** Decode the whole frame instead of the centred crop. */
    public boolean fullFrame;

    /** Retry the frame turned a quarter, for codes held across the camera's long side. */
    public boolean tryRotated;

    /** Retry the frame with light and dark swapped, for light codes on a dark ground. */
    public boolean tryInverted;

    /** The scanning page asks for several codes per frame; the decoders here return the first one found. */
    public boolean multiDecode;

    /** The scanning page turns the separate reader off; the decoders here always use their own reader. */
    public boolean reader;

    public Collection<BarcodeFormat> getDecodeFormats() {
        return decodeFormats;
    }

    public void setDecodeFormats(Collection<BarcodeFormat> decodeFormats) {
        this.decodeFormats = decodeFormats;
        this.hints = DecodeDefaults.hintsFor(decodeFormats);
    }
}
