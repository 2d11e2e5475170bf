package app.ui.listener2;

import com.garsalix.frame.R;
import com.obrodex.audiototext.ui.dialog.OcrFirstGuideDialog;
import com.obrodex.audiototext.ui.fragment.MultipleImageOcrFragment;

/**
 * OCR引导显示器
 * 展示首次使用引导
 */
public final class OcrGuideShower implements Runnable {
    public final MultipleImageOcrFragment ocrFragment;

    public OcrGuideShower(MultipleImageOcrFragment ocrFragment) {
        this.ocrFragment = ocrFragment;
    }

    @Override
    public void run() {
        MultipleImageOcrFragment fragment = this.ocrFragment;
        // The cast throws unless firstGuideDialog holds an OcrFirstGuideDialog.
        OcrFirstGuideDialog dialog = (OcrFirstGuideDialog) fragment.firstGuideDialog.getValue();
        dialog.setBackgroundAlpha(0.6f);
        dialog.setAnimationStyle(R.style.CenterAnimAlphaStyle);
        // Shown over parentView with zero x/y offsets and the background dimmed to 60% alpha.
        dialog.showAtLocation(dialog.parentView, 17, 0, 0);
    }
}
