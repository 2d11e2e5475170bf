package app.barcode.scan;

import com.google.zxing.Result;

/**
 * What a scanning page hears from its camera scanner.
 */
public final class CodeScanner {

    private CodeScanner() {
    }

    public interface ScanResultCallback {

        /**
         * A frame held a code. Decoding stays paused after this call until the page turns it on
         * again (decodeEnabled, isPaused). The return value says whether the page consumed the
         * result.
         */
        boolean onScanResultCallback(Result result);

        /** The camera permission is not granted, so the camera was not started. */
        void onPermissionDenied();
    }
}
