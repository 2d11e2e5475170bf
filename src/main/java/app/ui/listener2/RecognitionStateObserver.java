/*
 * Observes an integer recognition state and reshapes the voice translation screen to match it.
 * State 0 restores the idle layout. The value equal to fragment.recognizingState shows the
 * recognition overlay with a language-specific prompt, disables the controls that the idle branch
 * enables, starts the wave animation and posts a VoiceTransEnableRunnable to run after one second.
 * Any other value changes nothing.
 */
package app.ui.listener2;

import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.hd.rectificationlib.R;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageTips;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.model.HomeVoiceModel;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

import app.ui.binding5.RecordBinding;
import com.obrodex.audiototext.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RecognitionStateObserver implements Observer {
    public final VoiceTransFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        LiveData liveData;
        VoiceTransFragment fragment = this.fragment;
        int i = VoiceTransFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The observed value must be a non-null Integer; anything else fails at this cast or
        // unboxing.
        int intValue = ((Integer) obj).intValue();
        // Idle branch. Every view toggled here is toggled the opposite way in the recognizing
        // branch, so the two branches must be kept in step.
        if (intValue == 0) {
            ((RecordBinding) fragment.mDataBinding).titleText.setText("");
            ((RecordBinding) fragment.mDataBinding).waveView.stopWave();

            ((RecordBinding) fragment.mDataBinding).contentFrame.setEnabled(true);
            ((RecordBinding) fragment.mDataBinding).waveFrame.setEnabled(true);
            FrameLayout frameLayout = ((RecordBinding) fragment.mDataBinding).lyRecognition;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "mDataBinding.lyRecognition");
            CommonUtils.setVisibleOrGone(frameLayout, false);
            ((RecordBinding) fragment.mDataBinding).refreshLayout.setEnabled(true);
            RelativeLayout relativeLayout = ((RecordBinding) fragment.mDataBinding).rlTransTab;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "mDataBinding.rlTransTab");
            CommonUtils.setVisibleOrGone(relativeLayout, true);
        } else if (intValue == fragment.recognizingState) {
            HomeVoiceModel homeVoiceModel = fragment.homeVoiceModel;
            // The current language comes from the home voice model's d live data; a missing model
            // or an empty value fails the null check below.
            HuDunLanguage huDunLanguage = homeVoiceModel == null ? null : (HuDunLanguage) ((liveData = homeVoiceModel.d) == null ? null : liveData.getValue());
            Intrinsics.checkNotNull(huDunLanguage);
            Intrinsics.checkNotNullExpressionValue(huDunLanguage, "homeVoiceModel?.d?.value!!");
            // Tips are looked up by the language's full name. A missing entry and an entry with an
            // empty tipsSb both fall back to the default Chinese status text.
            LanguageTips languageTips = (LanguageTips) TransInit.getLanguageTipsMap().get(huDunLanguage.getName());
            if (TextUtils.isEmpty(languageTips == null ? null : languageTips.getTipsSb())) {
                ((RecordBinding) fragment.mDataBinding).statusText.setText("中文,识别中");
            } else {
                // The Simplified short name gets a Chinese label as its prefix; other languages
                // are prefixed with their own short name and a comma.
                if (huDunLanguage.getShortName().equals("简体")) {
                    ((RecordBinding) fragment.mDataBinding).statusText.setText(Intrinsics.stringPlus("中文,", (languageTips == null ? null : languageTips.getTipsSb())));
                } else {
                    ((RecordBinding) fragment.mDataBinding).statusText.setText(huDunLanguage.getShortName() + ',' + (languageTips == null ? null : languageTips.getTipsSb()));
                }
            }
            String obj2 = ((RecordBinding) fragment.mDataBinding).statusText.getText().toString();
            // Every branch above puts a comma after the label, so the label boundary is normally
            // found here.
            int commaIndex = StringsKt.indexOf(obj2, ",", 0, false);
            if (commaIndex > -1) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(obj2);
                ForegroundColorSpan foreColor = new ForegroundColorSpan(fragment.requireBaseActivity().getColor(R.color.colorPrimary));
                // Colours the label in the primary colour. Example: "English,Listening" has its
                // comma at index 7, so characters 0 to 6 ("English") are coloured and the text
                // from the comma on keeps the default colour.
                spannableStringBuilder.setSpan(foreColor, 0, commaIndex, 33);
                ((RecordBinding) fragment.mDataBinding).statusText.setText(spannableStringBuilder);
            }
            // The same fallback rule applies to the end-voice text: a missing or empty tipsJs uses
            // the default text.
            if (TextUtils.isEmpty(languageTips == null ? null : languageTips.getTipsJs())) {
                ((RecordBinding) fragment.mDataBinding).timeText.setText("结束语音");
            } else {
                ((RecordBinding) fragment.mDataBinding).timeText.setText(languageTips != null ? languageTips.getTipsJs() : null);
            }
            RelativeLayout relativeLayout2 = ((RecordBinding) fragment.mDataBinding).tvTips;
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "mDataBinding.tvTips");
            CommonUtils.setVisibleOrGone(relativeLayout2, false);
            ((RecordBinding) fragment.mDataBinding).contentFrame.setEnabled(false);
            ((RecordBinding) fragment.mDataBinding).waveFrame.setEnabled(false);
            FrameLayout frameLayout2 = ((RecordBinding) fragment.mDataBinding).lyRecognition;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "mDataBinding.lyRecognition");
            CommonUtils.setVisibleOrGone(frameLayout2, true);
            ((RecordBinding) fragment.mDataBinding).refreshLayout.setEnabled(false);
            RelativeLayout relativeLayout3 = ((RecordBinding) fragment.mDataBinding).rlTransTab;
            Intrinsics.checkNotNullExpressionValue(relativeLayout3, "mDataBinding.rlTransTab");
            CommonUtils.setVisibleOrGone(relativeLayout3, false);
            ((RecordBinding) fragment.mDataBinding).waveView.startWave();
            // Clears inputPaused when entering the recognizing state.
            fragment.inputPaused = false;
            Handler handler = fragment.handler;
            Intrinsics.checkNotNull(handler);
            // Requires the fragment's handler to exist; the runnable is posted to run one second
            // later.
            handler.postDelayed(new VoiceTransEnableRunnable(fragment), 1000L);
        }
    }

    public RecognitionStateObserver(VoiceTransFragment fragment) {
        this.fragment = fragment;
    }
}
