/*
 * Declares one inject method that receives an RCMultipleImageOcrActivity.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCMultipleImageOcrActivity;

public interface MultipleImageOcrActivityInjector {
    void inject(RCMultipleImageOcrActivity rCMultipleImageOcrActivity);
}
