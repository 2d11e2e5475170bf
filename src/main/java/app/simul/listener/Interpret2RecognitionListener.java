/*
 * Feeds speech recognition events into the second interpret fragment's sentence list. Every
 * non-blank update refreshes the current sentence, shows the recognizing text, hides the empty
 * hint, scrolls both views and posts the refresh runnable. A finished update is translated and
 * committed: currentItem and pendingItem take the text, a copy of currentItem goes in before the
 * list's last entry, and currentItem is then cleared. Unfinished updates may be translated for
 * display only, at most once every 3 seconds. On failure, an active recording is stopped and the
 * activity's record time and countdown are reset.
 */
package app.simul.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.hd.trans.R;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.ui.component.RecognitionCallBack;
import com.hd.trans.ui.fragment.SimulInterpretFragment2;
import com.hd.trans.utils.ToastUtils;

public class Interpret2RecognitionListener implements RecognitionCallBack {
    public final SimulInterpretFragment2 fragment;

    public Interpret2RecognitionListener(SimulInterpretFragment2 fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRecognitionChanged(String recognizerStr, int duration, boolean isFinish, String allStr) {
        // Accumulated text made only of whitespace returns before any change to the UI.
        if(TextUtils.isEmpty(allStr.trim())){
            return;
        }
        SimulInterpretFragment2.refreshCurrentSentence(fragment);
        fragment.setRecognizingText(recognizerStr);

        if (isFinish) {// 识别结束
            // The anonymous callback captures allStr, so the committed original is the text as it
            // stood when recognition finished.
            SimulInterpretFragment2.requestTranslate(fragment, allStr, new TranslateCallback() {
                @Override
                public void onTranslateCompleted(String value, String origionText, String language, boolean isCurrent) {
                    SimulInterpretFragment2.updateTranslateState(fragment, true);
                    SimulInterpretFragment2.updateTimerState(fragment, true);
                    if(fragment.currentItem!=null){
                        String origin = allStr;
                        // Line breaks are stripped from the translation, so "Hi\nthere" is stored
                        // as "Hithere".
                        String translate = value.replace("\n", "");
                        // currentItem is overwritten with this sentence, while pendingItem keeps
                        // adding to itself: after sentences "A" and "B", its original is "AB" with
                        // no separator.
                        fragment.currentItem.original = origin;
                        fragment.currentItem.translation = translate;
                        fragment.pendingItem.original = fragment.pendingItem.original + origin;
                        fragment.pendingItem.translation = fragment.pendingItem.translation + value.replace("\n", "");
                        SimulInterpretFragment2.refreshCurrentSentence(fragment);
                    }
                    // 非空句子插入到列表最后一项之前
                    if (fragment.currentItem != null) {
                        try {
                            // A copy is inserted rather than currentItem itself, because
                            // currentItem is cleared and reused afterwards; the
                            // CloneNotSupportedException that copy declares is only logged.
                            SimulInterpretFragment2.SentenceItem tempItem = fragment.currentItem.copy();
                            if (!TextUtils.isEmpty(tempItem.original) || !TextUtils.isEmpty(tempItem.translation)) {
                                // Inserting at size() - 1 keeps the list's last entry at the end.
                                // With three entries, the new sentence lands at index 2, just
                                // before it. The list must already hold at least one entry.
                                fragment.sentenceItems.add(fragment.sentenceItems.size() - 1, tempItem);
                                // The buffers are rebuilt after the insert so that they include
                                // the new sentence.
                                fragment.rebuildTextBuffers();
                                fragment.currentItem.original = "";
                                fragment.currentItem.translation = "";
                            }
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                    fragment.setRecognizingText("");

                    SimulInterpretFragment2.refreshNote(fragment);
                }

                @Override
                public void onTranslateFailed(int code, String msg) {
                    // On failure the translate state is reset too, but the timer state is not
                    // updated and no item changes.
                    SimulInterpretFragment2.updateTranslateState(fragment, true);
                    if(code == 110||code == 401){
                        ToastUtils.showError(msg);
                    }else {
                        ToastUtils.showError(R.string.fanyi_faith_tip);
                    }
                }
            });
        } else {// 中间结果：开启时最多每 3 秒翻译一次
            // Partial translation runs only when it is enabled and the text is 3 to 99 characters
            // long, and at most once per 3000 ms. For example, if the last request was at t=10000,
            // an update at t=12500 is skipped and one at t=13001 is sent.
            if (fragment.partialTranslateEnabled && allStr.length() >= 3 && allStr.length() < 100) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - fragment.lastPartialTranslateTime > 3000) {
                    // The timestamp is set before the request goes out, so a slow or failed reply
                    // still counts toward the 3-second limit.
                    fragment.lastPartialTranslateTime = currentTime;

                    // 翻译但不提交
                    SimulInterpretFragment2.requestTranslate(fragment, allStr, new TranslateCallback() {
                        @Override
                        public void onTranslateCompleted(String value, String origionText, String language, boolean isCurrent) {
                            SimulInterpretFragment2.updateTranslateState(fragment, true);
                            SimulInterpretFragment2.updateTimerState(fragment, true);

                            // 显示中间翻译
                            if (fragment.currentItem != null) {
                                String origin = allStr;
                                String translate = value.replace("\n", "");
                                // Partial results only overwrite currentItem; pendingItem and the
                                // sentence list stay untouched until a finished update commits the
                                // sentence.
                                fragment.currentItem.original = origin;
                                fragment.currentItem.translation = translate;
                                SimulInterpretFragment2.refreshCurrentSentence(fragment);
                            }

                            fragment.setRecognizingText("");

                            SimulInterpretFragment2.refreshNote(fragment);
                        }

                        @Override
                        public void onTranslateFailed(int code, String msg) {
                            SimulInterpretFragment2.updateTranslateState(fragment, true);
                            if(code == 110||code == 401){
                                ToastUtils.showError(msg);
                            }else {
                                ToastUtils.showError(R.string.fanyi_faith_tip);
                            }
                        }
                    });
                }
            }
        }
        // These steps run for finished and unfinished updates alike, after any translation request
        // has been started.
        fragment.emptyHintView.setVisibility(View.GONE);
        fragment.primaryScrollView.postDelayed(this::scrollPrimaryToBottom, 10);
        fragment.secondaryScrollView.postDelayed(this::scrollSecondaryToBottom, 10);
        fragment.handler.post(fragment.refreshRunnable);
    }

    @Override
    public void onRecognitionCompleted(String success, int code) {
        if(fragment.homeActivity.countDownTimer!=null)  fragment.homeActivity.countDownTimer.cancel();
    }

    @Override
    public void onRecognitionFailed(String error, int code) {// 识别失败
        // Clicking the record button while recording is the way recording is stopped here, before
        // the refresh and the toast.
        if (fragment.isRecording) {
            fragment.recordButton.performClick();
        }
        fragment.handler.post(fragment.refreshRunnable);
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
