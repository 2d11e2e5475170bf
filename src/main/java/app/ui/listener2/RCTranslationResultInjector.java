/*
 * Declares one method that injects an RCTranslationResultFragment's dependencies.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCTranslationResultFragment;

public interface RCTranslationResultInjector {
    void inject(RCTranslationResultFragment rCTranslationResultFragment);
}
