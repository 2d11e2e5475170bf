/*
 * Handles speech recognition events for the first interpret fragment. Each non-blank update
 * restarts a 3-second timeout, shows the recognizing text, hides the empty hint, scrolls both
 * views and posts the refresh runnable. A finished update is translated from the source to the
 * target language through InterpretTranslateCallback. On failure, an active recording is stopped,
 * a busy toast is shown, and the activity's record time and countdown are reset.
 */
package app.simul.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.hd.trans.R;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.component.RecognitionCallBack;
import com.hd.trans.ui.fragment.SimulInterpretFragment;

public class InterpretRecognitionListener implements RecognitionCallBack {
    public final SimulInterpretFragment fragment;

    public InterpretRecognitionListener(SimulInterpretFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRecognitionChanged(String recognizerStr, int duration, boolean isFinish, String allStr) {
        if(TextUtils.isEmpty(allStr.trim())){
            return;
        }
        // Removing before re-posting keeps only one pending timeout, so timeoutRunnable fires 3000
        // ms after the last non-blank update; updates at 0 and 2000 ms make it run at 5000 ms.
        fragment.handler.removeCallbacks(fragment.timeoutRunnable);
        fragment.handler.postDelayed(fragment.timeoutRunnable, 3000);
        fragment.setRecognizingText(recognizerStr);

        if (isFinish) {// 识别结束
            if (!TextUtils.isEmpty(allStr) && fragment.languageViewModel.getTargetLanguage().getValue() != null
                    && fragment.languageViewModel.getSourceLanguage().getValue() != null) {
                String fromCode = fragment.languageViewModel.getSourceLanguage().getValue().getTranslateCode();
                String toCode = fragment.languageViewModel.getTargetLanguage().getValue().getTranslateCode();
                // The offline flag comes from the stored preference, and the callback is given
                // allStr so it appends exactly the text that was translated.
                fragment.translator.translationText(fragment.getActivity(), allStr, fromCode, toCode,
                        PreferenceMgr.getInstance().isOpenOfflineTrans(), new InterpretTranslateCallback(fragment, allStr));
            }
        }
        fragment.emptyHintView.setVisibility(View.GONE);
        fragment.primaryScrollView.postDelayed(this::scrollPrimaryToBottom, 10);
        fragment.secondaryScrollView.postDelayed(this::scrollSecondaryToBottom, 10);
        fragment.handler.post(fragment.refreshRunnable);
    }

    @Override
    public void onRecognitionCompleted(String success, int code) {
        if(fragment.homeActivity.countDownTimer !=null) fragment.homeActivity.countDownTimer.cancel();
    }

    @Override
    public void onRecognitionFailed(String error, int code) {// 识别失败
        // Clicking the record button while recording is used to stop the recording before the
        // refresh.
        if (fragment.isRecording) {
            fragment.recordButton.performClick();
        }
        fragment.handler.post(fragment.refreshRunnable);
        Toast.makeText(fragment.homeActivity, R.string.voice_service_busy, Toast.LENGTH_SHORT).show();
        fragment.homeActivity.recordTime = 0;
        if(fragment.homeActivity.countDownTimer !=null) fragment.homeActivity.countDownTimer.cancel();
    }

    @Override
    public void onVoiceChanged(int rms, int position) {

    }

    private void scrollPrimaryToBottom() {
        fragment.primaryScrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void scrollSecondaryToBottom() {
        fragment.secondaryScrollView.fullScroll(View.FOCUS_DOWN);
    }
}
