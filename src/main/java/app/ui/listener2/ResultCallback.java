package app.ui.listener2;

/**
 * Single-method callback that is handed a PdfToolFragment.
 */
public interface ResultCallback {
    void onResult(PdfToolFragment pdfToolFragment);
}
