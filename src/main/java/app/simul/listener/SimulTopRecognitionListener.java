/*
 * Shows live speech-recognition text in SimulTopFragment and sends each final sentence for
 * translation. Results update the original-text view and keep both scroll views at the bottom. A
 * final result also posts the fragment's finalResultRunnable and starts a translation whose reply
 * is handled by SimulTopTranslateListener. Completion and failure cancel the hosting activity's
 * countdown timer.
 */
package app.simul.listener;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.hd.trans.R;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.component.RecognitionCallBack;
import com.hd.trans.ui.fragment.SimulTopFragment;

public class SimulTopRecognitionListener implements RecognitionCallBack {
    public final SimulTopFragment fragment;

    public SimulTopRecognitionListener(SimulTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecognitionChanged(String nonNullConvertedText, int duration, boolean isFinalResult, String resultText) {
        // Empty results are ignored entirely, so the tip stays visible until real text arrives.
        if (!TextUtils.isEmpty(resultText)) {
            fragment.tipView.setVisibility(View.GONE);
            // Replaces rather than appends: nonNullConvertedText is shown as the whole original
            // text.
            fragment.originalTextView.setText(nonNullConvertedText);
            // Both scrolls are posted 10 ms later, so they run after this callback has finished.
            fragment.originalScrollView.postDelayed(() -> fragment.originalScrollView.fullScroll(ScrollView.FOCUS_DOWN), 10);
            fragment.translateScrollView.postDelayed(() -> fragment.translateScrollView.fullScroll(ScrollView.FOCUS_DOWN), 10);

            if (isFinalResult) {
                fragment.handler.post(fragment.finalResultRunnable);
                if (!TextUtils.isEmpty(resultText) && fragment.languageViewModel.getToLanguage().getValue() != null
                        && fragment.languageViewModel.getFromLanguage().getValue() != null) {
                    String fromLangCode = ((HuDunLanguage) fragment.languageViewModel.getFromLanguage().getValue()).getTranslateCode();
                    String toLangCode = ((HuDunLanguage) fragment.languageViewModel.getToLanguage().getValue()).getTranslateCode();
                    // Offline translation is always passed as false here, unlike the interpret
                    // listener, which reads the preference.
                    fragment.translateComponent.translationText(fragment.getActivity(), resultText, fromLangCode, toLangCode,
                            false, new SimulTopTranslateListener(fragment));
                }
            }

        }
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
        // Unlike SimulInterpretRecognitionListener, failure here neither stops recording nor hides
        // the tip; it only shows the toast and resets the timer state.
        Toast.makeText(fragment.activity, R.string.voice_service_busy, Toast.LENGTH_SHORT).show();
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
