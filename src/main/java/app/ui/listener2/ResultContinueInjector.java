/*
 * Component entry point that injects an RCOcResultContinueFragment; ResultContinueFragmentBase
 * calls it.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCOcResultContinueFragment;

public interface ResultContinueInjector {
    void inject(RCOcResultContinueFragment rCOcResultContinueFragment);
}
