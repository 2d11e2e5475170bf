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
        OcrFirstGuideDialog dialog = fragment.getFirstGuideDialog();
        dialog.setBackgroundAlpha(0.6f);
        dialog.setAnimationStyle(R.style.CenterAnimAlphaStyle);
        // Shown over the page with zero x/y offsets and the background dimmed to 60% alpha.
        dialog.showAtLocation(fragment.requireView(), 17, 0, 0);
    }
}
