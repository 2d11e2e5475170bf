/*
 * Dagger member-injection entry point that fills the injected fields of an RCFolderFragment.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCFolderFragment;

public interface RCFolderInjector {
    void inject(RCFolderFragment fragment);
}
