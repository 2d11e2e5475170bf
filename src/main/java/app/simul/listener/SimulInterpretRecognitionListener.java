/*
 * Feeds speech-recognition results into SimulInterpretFragment3 and starts a translation for each
 * final sentence. It works directly on the fragment's public fields and handler, sharing the
 * fragment's save and tip-hiding runnables, and on the hosting activity's countdown timer and
 * start time. Completion and failure both cancel that timer. Failure also stops an active
 * recording through the start/stop button.
 */
package app.simul.listener;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.hd.trans.R;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.component.RecognitionCallBack;
import com.hd.trans.ui.fragment.SimulInterpretFragment3;

public class SimulInterpretRecognitionListener implements RecognitionCallBack {
    public final SimulInterpretFragment3 fragment;

    public SimulInterpretRecognitionListener(SimulInterpretFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecognitionChanged(String nonNullConvertedText, int duration, boolean isFinalResult, String resultText) {

        // Blank results, such as only spaces, change nothing: neither the save timer nor the shown
        // text.
        if (TextUtils.isEmpty(resultText.trim())){
            return;
        }
        // Removing then reposting makes the save run 3000 ms after the last non-blank result, so a
        // steady stream of results keeps postponing it.
        fragment.handler.removeCallbacks(fragment.saveEntryRunnable);
        fragment.handler.postDelayed(fragment.saveEntryRunnable, 3000);

        // Called for every non-blank result, partial or final.
        fragment.appendRecognizedText(nonNullConvertedText);
        if (isFinalResult) {
            // Translation needs both languages chosen; the offline setting comes from preferences,
            // and the listener is given resultText along with the fragment.
            if (!TextUtils.isEmpty(resultText) && fragment.languageViewModel.getToLanguage().getValue() != null
                    && fragment.languageViewModel.getFromLanguage().getValue() != null) {
                String fromLangCode = ((HuDunLanguage) fragment.languageViewModel.getFromLanguage().getValue()).getTranslateCode();
                String toLangCode = ((HuDunLanguage) fragment.languageViewModel.getToLanguage().getValue()).getTranslateCode();
                fragment.translateComponent.translationText(fragment.activity, resultText, fromLangCode, toLangCode,
                        PreferenceMgr.getInstance().isOpenOfflineTrans(),
                        new SimulInterpretTranslateListener(fragment, resultText));
            }
        }
        fragment.originalVoiceIcon.setVisibility(View.GONE);
        fragment.handler.post(fragment.hideTipRunnable);
    }

    @Override
    public void onRecognitionCompleted(String convertedText, int duration) {
        CountDownTimer countDownTimer = fragment.activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onRecognitionFailed(String convertedText, int duration) {
        if (fragment.isRecording) {
            // Simulates a tap on the button while recording, so the button's own click handler
            // runs.
            fragment.startStopButton.performClick();
        }
        fragment.handler.post(fragment.hideTipRunnable);
        Toast.makeText(fragment.activity, R.string.voice_service_busy, Toast.LENGTH_SHORT).show();
        // The activity's start time is cleared along with cancelling its timer.
        fragment.activity.timeStart = 0;
        if (fragment.activity.countDownTimer != null) {
            fragment.activity.countDownTimer.cancel();
        }
    }

    @Override
    public void onVoiceChanged(int level, int extra) {
        // no-op
    }
}
