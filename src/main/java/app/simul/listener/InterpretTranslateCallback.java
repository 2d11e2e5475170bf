/*
 * Applies a translation result to the first interpret fragment. It appends the text given at
 * construction and the newline-stripped translation to currentItem, clears the recognizing text,
 * and rebuilds the translation view from every sentence item. Failures show an error toast, with
 * the server's message for codes 110 and 401.
 */
package app.simul.listener;

import android.text.TextUtils;

import com.hd.trans.R;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.ui.fragment.SimulInterpretFragment;
import com.hd.trans.utils.ToastUtils;

public class InterpretTranslateCallback implements TranslateCallback {
    public final SimulInterpretFragment fragment;
    public final String text;

    public InterpretTranslateCallback(SimulInterpretFragment fragment,String text){
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onTranslateCompleted(String value, String origionText, String language, boolean isCurrent) {
        SimulInterpretFragment.updateTranslateState(fragment, true);
        if(fragment.currentItem!=null){
            fragment.currentItem.original = fragment.currentItem.original + text;
            fragment.currentItem.translation = fragment.currentItem.translation + value.replace("\n", "");
        }
        fragment.setRecognizingText("");
        StringBuilder sb = new StringBuilder();

        // Each item's translation is followed by a blank line, so items "A" and "B" give
        // "A\n\nB\n\n".
        for (SimulInterpretFragment.SentenceItem item : fragment.sentenceItems) {
            sb.append(item.translation).append("\n\n");
        }

        String newContent = sb.toString();
        // If the rebuilt text is blank, the view keeps its previous text instead of being cleared.
        if(!TextUtils.isEmpty(newContent.trim())){
            fragment.translationTextView.setText(newContent);
        }
    }

    @Override
    public void onTranslateFailed(int code, String msg) {
        if(code == 110||code == 401){
            ToastUtils.showError(msg);
        }else {
            ToastUtils.showError(R.string.fanyi_faith_tip);
        }
    }
}
