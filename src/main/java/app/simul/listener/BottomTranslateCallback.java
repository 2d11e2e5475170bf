/*
 * Receives a bottom-panel translation result, marks the fragment's translate state as done, and
 * appends the translated text to what the translation view already shows. Failures show an error
 * toast.
 */
package app.simul.listener;

import com.hd.trans.R;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.ui.fragment.SimulBottomFragment;
import com.hd.trans.utils.ToastUtils;

public class BottomTranslateCallback implements TranslateCallback {
    public final SimulBottomFragment fragment;

    public BottomTranslateCallback(SimulBottomFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onTranslateCompleted(String value, String origionText, String language, boolean isCurrent) {
        SimulBottomFragment.updateTranslateState(fragment, true);
        // The new value is appended with no separator; for example, "Hello" followed by "world"
        // shows "Helloworld".
        String articleTemp = fragment.translationTextView.getText().toString()+value;
        fragment.translationTextView.setText(articleTemp);
    }

    @Override
    public void onTranslateFailed(int code, String msg) {
        // Codes 110 and 401 show the server's own message; any other code shows the generic
        // translation-failed string.
        if(code == 110||code == 401){
            ToastUtils.showError(msg);
        }else {
            ToastUtils.showError(R.string.fanyi_faith_tip);
        }
    }
}
