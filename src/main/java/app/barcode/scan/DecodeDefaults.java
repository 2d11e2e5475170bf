package app.barcode.scan;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The formats and reader hints a decoder uses when its config names none.
 */
public final class DecodeDefaults {

    /** QR and the other 2D codes first, then the common 1D product and industrial codes. */
    public static final List<BarcodeFormat> DEFAULT_FORMATS = Collections.unmodifiableList(Arrays.asList(
            BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.AZTEC, BarcodeFormat.PDF_417,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.ITF,
            BarcodeFormat.CODABAR));

    public static final Map<DecodeHintType, Object> defaultHints = hintsFor(DEFAULT_FORMATS);

    private DecodeDefaults() {
    }

    /** Reader hints that look for these formats only and read the text as UTF-8. */
    public static Map<DecodeHintType, Object> hintsFor(Collection<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return Collections.unmodifiableMap(hints);
    }
}
