/*
 * Component entry point that injects an RCPagesFragment; PagesFragmentBase calls it.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCPagesFragment;

public interface PagesFragmentInjector {
    void inject(RCPagesFragment rCPagesFragment);
}
