/*
 * Handles speech recognition events for the bottom panel. Each non-empty update shows the latest
 * recognized text and scrolls both scroll views to the bottom. A finished update posts the
 * fragment's finish runnable and sends the whole accumulated text for translation from the target
 * language back to the source language; BottomTranslateCallback appends the result. Completion and
 * failure both cancel the host activity's countdown timer, and failure also resets its record time
 * and shows a busy toast.
 */
package app.simul.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.hd.trans.R;
import com.hd.trans.ui.component.RecognitionCallBack;
import com.hd.trans.ui.fragment.SimulBottomFragment;

public class BottomRecognitionListener implements RecognitionCallBack {
    public final SimulBottomFragment fragment;

    public BottomRecognitionListener(SimulBottomFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRecognitionChanged(String recognizerStr, int duration, boolean isFinish, String allStr) {
        // Updates with no accumulated text return at once, so the empty hint stays visible until
        // something is recognized.
        if(TextUtils.isEmpty(allStr)){
            return;
        }
        fragment.emptyHintView.setVisibility(View.GONE);
        fragment.recognizedTextView.setText(recognizerStr);
        // Scrolling is posted with a 10 ms delay so that it runs after the new text has been set,
        // not in the same step.
        fragment.primaryScrollView.postDelayed(this::scrollPrimaryToBottom, 10);
        fragment.secondaryScrollView.postDelayed(this::scrollSecondaryToBottom, 10);
        if (isFinish) {
            fragment.handler.post(fragment.finishRunnable);
            // 底部方向：目标语言译为源语言
            if (!TextUtils.isEmpty(allStr) && fragment.languageViewModel.getTargetLanguage().getValue() != null
                    && fragment.languageViewModel.getSourceLanguage().getValue() != null) {
                String fromCode = fragment.languageViewModel.getTargetLanguage().getValue().getTranslateCode();
                String toCode = fragment.languageViewModel.getSourceLanguage().getValue().getTranslateCode();
                fragment.translator.translationText(fragment.getActivity(), allStr, fromCode, toCode, false,
                        new BottomTranslateCallback(fragment));
            }
        }
    }

    @Override
    public void onRecognitionCompleted(String success, int code) {
        if(fragment.homeActivity.countDownTimer!=null)  fragment.homeActivity.countDownTimer.cancel();
    }

    @Override
    public void onRecognitionFailed(String error, int code) {
        Toast.makeText(fragment.homeActivity, R.string.voice_service_busy, Toast.LENGTH_SHORT).show();
        fragment.homeActivity.recordTime = 0;
        if(fragment.homeActivity.countDownTimer!=null)  fragment.homeActivity.countDownTimer.cancel();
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
