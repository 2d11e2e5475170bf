/*
 * Declares one inject method that receives a MultipleImageOcrFragment.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.MultipleImageOcrFragment;

public interface MultipleImageOcrFragmentInjector {
    void inject(MultipleImageOcrFragment multipleImageOcrFragment);
}
