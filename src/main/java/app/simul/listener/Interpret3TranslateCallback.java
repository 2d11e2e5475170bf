/*
 * Applies a translation result to the third interpret fragment. It appends both the text given at
 * construction and the newline-stripped translation to currentItem and to pendingItem, then clears
 * the recognizing text and refreshes the translation view. Failures show an error toast.
 */
package app.simul.listener;

import com.hd.trans.R;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.ui.fragment.SimulInterpretFragment3;
import com.hd.trans.utils.ToastUtils;

public class Interpret3TranslateCallback implements TranslateCallback {

    public final SimulInterpretFragment3 fragment;
    public final String text;

    public Interpret3TranslateCallback(SimulInterpretFragment3 fragment,String text){
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onTranslateCompleted(String value, String origionText, String language, boolean isCurrent) {
        SimulInterpretFragment3.updateTranslateState(fragment, true);
        if(fragment.currentItem!=null){
            // Both items grow by appending: an original of "Hello " plus a text of "world" gives
            // "Hello world". When currentItem is null, nothing is appended, but the view is still
            // refreshed.
            String correctText = fragment.currentItem.original + text;
            String correctValue = fragment.currentItem.translation + value.replace("\n", "");

            fragment.currentItem.original = correctText;
            fragment.currentItem.translation = correctValue;

            fragment.pendingItem.original = fragment.pendingItem.original + text;
            fragment.pendingItem.translation = fragment.pendingItem.translation + value.replace("\n", "");
        }
        fragment.setRecognizingText("");
        fragment.refreshTranslationView();
    }

    @Override
    public void onTranslateFailed(int code, String msg) {
        // Codes 110 and 401 show the server's message; any other code shows the generic failure
        // string.
        if(code == 110||code == 401){
            ToastUtils.showError(msg);
        }else {
            ToastUtils.showError(R.string.fanyi_faith_tip);
        }
    }
}
