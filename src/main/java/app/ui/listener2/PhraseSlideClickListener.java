/*
 * Click handler on PhraseTransSubFragment that either shows a toast or slides two labels past each
 * other. It compares the localized phrase_chinese string with the name of the language held in the
 * fragment's SimultaneousModel. On a match only a toast appears; otherwise priceText and
 * subtitleText animate in opposite directions. Voice playback is stopped in either case.
 */
package app.ui.listener2;

import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.LiveData;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.SimultaneousModel;
import app.ui.dialog.EmptyAnimationListener;
import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseSlideClickListener implements View.OnClickListener {
    public final PhraseTransSubFragment fragment;

    public PhraseSlideClickListener(PhraseTransSubFragment phraseTransSubFragment) {
        this.fragment = phraseTransSubFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhraseTransSubFragment phraseTransSubFragment = this.fragment;
        Intrinsics.checkNotNullParameter(phraseTransSubFragment, "this$0");
        String string = phraseTransSubFragment.requireBaseActivity().getResources().getString(R.string.phrase_chinese);
        SimultaneousModel simultaneousModel = phraseTransSubFragment.simultaneousModel;
        // Stays null if the model, its LiveData or the current value is null, so the comparison
        // fails and the slide branch runs.
        String languageName = null;
        if (simultaneousModel != null) {
            LiveData<HuDunLanguage> liveData = simultaneousModel.a;
            if (liveData != null) {
                HuDunLanguage language = liveData.getValue();
                if (language != null) {
                    languageName = language.getName();
                }
            }
        }
        if (Intrinsics.areEqual(string, languageName)) {
            ToastUtils.showNormal(phraseTransSubFragment.getString(R.string.phrase_slide_close_one));
        } else {
            // priceText moves right by its own width plus listContainer's: widths of 120 and 300
            // give a shift of 420 px over 600 ms, and setFillAfter keeps it at the end position.
            float width = phraseTransSubFragment.binding.priceText.getWidth() + phraseTransSubFragment.binding.listContainer.getWidth();
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, width, 0.0f, 0.0f);
            translateAnimation.setDuration(600L);
            translateAnimation.setFillAfter(true);
            phraseTransSubFragment.binding.priceText.startAnimation(translateAnimation);
            phraseTransSubFragment.binding.priceText.bringToFront();
            // subtitleText moves the mirror distance to the left, its own width plus
            // listContainer's, negated.
            float width2 = (-phraseTransSubFragment.binding.subtitleText.getWidth()) - phraseTransSubFragment.binding.listContainer.getWidth();
            TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, width2, 0.0f, 0.0f);
            translateAnimation2.setDuration(600L);
            translateAnimation2.setFillAfter(true);
            phraseTransSubFragment.binding.subtitleText.startAnimation(translateAnimation2);
            phraseTransSubFragment.binding.subtitleText.bringToFront();
            // Only the priceText animation carries LanguageSwapAnimationListener2 with the
            // fragment; the subtitleText animation gets an EmptyAnimationListener.
            translateAnimation.setAnimationListener(new LanguageSwapAnimationListener2(phraseTransSubFragment));
            translateAnimation2.setAnimationListener(new EmptyAnimationListener());
        }
        // Runs after either branch, so playback stops even when only the toast was shown.
        phraseTransSubFragment.stopVoicePlayback();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
