/*
 * Receives translation results for SimulTopFragment, appending each finished translation to its
 * translated-text view and showing an error toast on failure.
 */
package app.simul.listener;

import android.util.Log;

import com.hd.trans.R;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.ui.fragment.SimulTopFragment;
import com.hd.trans.utils.ToastUtils;

public class SimulTopTranslateListener implements TranslateCallback {
    public final SimulTopFragment fragment;

    public SimulTopTranslateListener(SimulTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTranslateCompleted(String translatedText, String sourceLangTag, String targetLangTag, boolean isOffline) {

       
        Log.w("onTranslateCompleted","----------------------------");
        // Set on every completion and never cleared here.
        fragment.translateCompleted = true;
        // Appended with no separator, e.g. "Hello" then "world" gives "Helloworld".
        String updatedText = fragment.translateTextView.getText().toString() + translatedText;
        fragment.translateTextView.setText(updatedText);
    }

    @Override
    public void onTranslateFailed(int error, String errorMsg) {

        // For codes 110 and 401 the failure's own message is shown; any other code gets the fixed
        // fanyi_faith_tip string.
        if (error == 110 || error == 401) {   
            ToastUtils.showError(errorMsg);
        } else {
            ToastUtils.showError(R.string.fanyi_faith_tip);
        }
    }
}
