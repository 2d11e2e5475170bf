/*
 * Single-method callback that receives a MainFunctionFragment to act on.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.MainFunctionFragment;

public interface MainFunctionListener {
    void onMainFunction(MainFunctionFragment mainFunctionFragment);
}
