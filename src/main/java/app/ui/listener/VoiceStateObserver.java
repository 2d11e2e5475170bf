/*
 * LiveData observer that switches VoiceTranslateActivity's UI between idle and recording. A value
 * of 0 restores the idle layout: the wave is stopped and hidden, the record, play and action
 * buttons are enabled, the recognition panel is hidden, and the translation tabs are shown. A
 * value equal to the activity's recording state shows language-specific status and end labels,
 * hides the tips and tabs, disables the buttons, starts the wave, and schedules
 * VoiceTranslateEnableTask. Any other value leaves the UI unchanged.
 */
package app.ui.listener;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageTips;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.model.HomeVoiceModel;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

import com.obrodex.audiototext.utils.CommonUtils;

public final class VoiceStateObserver implements Observer {
    public final VoiceTranslateActivity activity;

    public VoiceStateObserver(VoiceTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        VoiceTranslateActivity voiceTranslateActivity = this.activity;
        // The value is unboxed directly, so the LiveData must emit a non-null Integer.
        int intValue = (Integer) obj;
        // Zero is checked first, so if the recording state were also 0, the idle branch would run
        // instead.
        if (intValue != 0) {
            if (intValue == voiceTranslateActivity.getStateRecording()) {
                HomeVoiceModel homeVoiceModel = voiceTranslateActivity.getHomeVoiceModel();
                // A missing model, a null d, or an empty value leaves the language null, which
                // leads to the default labels below.
                HuDunLanguage value = null;
                if (homeVoiceModel != null) {
                    LiveData d = homeVoiceModel.d;
                    if (d != null) {
                        value = (HuDunLanguage) d.getValue();
                    }
                }
                // Tips are looked up by language name in TransInit's map. If the language is null
                // or has no entry, the result is null.
                LanguageTips languageTips = value == null ? null : TransInit.getLanguageTipsMap().get(value.getName());
                // Each label falls back on its own. Example: an entry with an empty recognizing
                // text but a set end text shows 识别中 together with the custom end text.
                if (languageTips == null || TextUtils.isEmpty(languageTips.getTipsSb())) {
                    voiceTranslateActivity.getDataBinding().statusText.setText("识别中");
                } else {
                    voiceTranslateActivity.getDataBinding().statusText.setText(languageTips.getTipsSb());
                }
                if (languageTips == null || TextUtils.isEmpty(languageTips.getTipsJs())) {
                    voiceTranslateActivity.getDataBinding().endText.setText("结束语音");
                } else {
                    voiceTranslateActivity.getDataBinding().endText.setText(languageTips.getTipsJs());
                }
                CommonUtils.setVisibleOrGone(voiceTranslateActivity.getDataBinding().tvTips, false);
                voiceTranslateActivity.getDataBinding().recordButton.setEnabled(false);
                voiceTranslateActivity.getDataBinding().playButton.setEnabled(false);
                CommonUtils.setVisibleOrGone(voiceTranslateActivity.getDataBinding().lyRecognition, true);
                CommonUtils.setVisibleOrGone(voiceTranslateActivity.getDataBinding().waveView, true);
                voiceTranslateActivity.getDataBinding().actionButton.setEnabled(false);
                CommonUtils.setVisibleOrGone(voiceTranslateActivity.getDataBinding().rlTransTab, false);
                voiceTranslateActivity.getDataBinding().waveView.startWave();
                // isBusy is cleared here, and VoiceTranslateEnableTask is posted to run one
                // second later on the activity's handler.
                voiceTranslateActivity.setBusy(false);
                Handler handler = voiceTranslateActivity.getMHandler();
                handler.postDelayed(new VoiceTranslateEnableTask(voiceTranslateActivity), 1000L);
                // Returning here keeps the idle branch below from undoing the recording layout.
                return;
            }
            // Non-zero values other than the recording state change nothing.
            return;
        }
        // The idle branch clears the hint and reverses the recording changes. The tips view is
        // left as it is, since idle never re-shows it.
        voiceTranslateActivity.getDataBinding().hintText.setText("");
        voiceTranslateActivity.getDataBinding().waveView.stopWave();
        voiceTranslateActivity.getDataBinding().recordButton.setEnabled(true);
        voiceTranslateActivity.getDataBinding().playButton.setEnabled(true);
        CommonUtils.setVisibleOrGone(voiceTranslateActivity.getDataBinding().lyRecognition, false);
        CommonUtils.setVisibleOrGone(voiceTranslateActivity.getDataBinding().waveView, false);
        voiceTranslateActivity.getDataBinding().actionButton.setEnabled(true);
        CommonUtils.setVisibleOrGone(voiceTranslateActivity.getDataBinding().rlTransTab, true);
    }
}
