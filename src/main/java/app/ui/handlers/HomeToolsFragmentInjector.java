/*
 * Injection contract that HiltBaseFragment casts its component to, to fill a HomeToolsFragment's
 * members.
 */
package app.ui.handlers;

import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment;

public interface HomeToolsFragmentInjector {
    void injectInto(HomeToolsFragment homeToolsFragment);
}
