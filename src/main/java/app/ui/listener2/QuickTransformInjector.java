/*
 * Component entry point that injects a QuickTransformResultFragment.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.QuickTransformResultFragment;

public interface QuickTransformInjector {
    void inject(QuickTransformResultFragment quickTransformResultFragment);
}
