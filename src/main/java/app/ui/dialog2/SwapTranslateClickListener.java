/*
 * Click handler for a TranslateDialogFragment that swaps the source and target language views by
 * sliding each across the other. When recognition is unsupported, it shows a toast naming the
 * source language instead. When the source label equals a fixed text, it does nothing. The click
 * is tracked in every case.
 */
package app.ui.dialog2;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.hd.trans.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SwapTranslateClickListener implements View.OnClickListener {
    public final TranslateDialogFragment owner;

    public SwapTranslateClickListener(TranslateDialogFragment translateDialogFragment) {
        this.owner = translateDialogFragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        TranslateDialogFragment translateDialogFragment = this.owner;
        if (!translateDialogFragment.recognitionSupported) {
            ToastUtils.showNormal(translateDialogFragment.viewModel.sourceLanguage.getName() + "暂不支持双向翻译");
        } else if (!"自动检测".contentEquals(translateDialogFragment.sourceLanguageText.getText())) {
            int width = translateDialogFragment.sourceLanguageLayout.getWidth();
            // The source slides right by its own width plus the icon width; for example, 200 px
            // plus 40 px moves it 240 px.
            float width2 = (float) (translateDialogFragment.recognitionIcon.getWidth() + width);
            TranslateAnimation sourceAnimation = new TranslateAnimation(0.0f, width2, 0.0f, 0.0f);
            sourceAnimation.setDuration(600);
            // fillAfter keeps each view at its end position once the 600 ms animation finishes.
            sourceAnimation.setFillAfter(true);
            translateDialogFragment.sourceLanguageLayout.startAnimation(sourceAnimation);
            translateDialogFragment.sourceLanguageLayout.bringToFront();
            // The target slides left by the same rule; for example, a 180 px layout with a 40 px
            // icon moves -220 px.
            float width3 = (float) ((-translateDialogFragment.targetLanguageLayout.getWidth()) - translateDialogFragment.recognitionIcon.getWidth());
            TranslateAnimation targetAnimation = new TranslateAnimation(0.0f, width3, 0.0f, 0.0f);
            targetAnimation.setDuration(600);
            targetAnimation.setFillAfter(true);
            translateDialogFragment.targetLanguageLayout.startAnimation(targetAnimation);
            translateDialogFragment.targetLanguageLayout.bringToFront();
            sourceAnimation.setAnimationListener(new SourceLanguageAnimationListener(translateDialogFragment));
            targetAnimation.setAnimationListener(new TargetLanguageAnimationListener(translateDialogFragment));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
