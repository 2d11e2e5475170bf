/*
 * Declares one method that injects an RCTestOcrFragment's dependencies.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCTestOcrFragment;

public interface RCTestOcrInjector {
    void inject(RCTestOcrFragment rCTestOcrFragment);
}
