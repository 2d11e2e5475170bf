/*
 * Injection entry point declaring one method that supplies dependencies to a quick file-transform
 * fragment.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.QuickTransformFileFragment;

public interface QuickTransformFileInjector {
    void injectQuickTransformFileFragment(QuickTransformFileFragment quickTransformFileFragment);
}
