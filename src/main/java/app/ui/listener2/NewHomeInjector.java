/*
 * Lets NewHomeFragmentBase inject a NewHomeFragment through its component.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.NewHomeFragment;

public interface NewHomeInjector {
    void inject(NewHomeFragment newHomeFragment);
}
