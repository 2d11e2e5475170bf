/*
 * Injection contract for filling a HomeProfileFragment's members from a component.
 */
package app.ui.handlers;

import com.obrodex.audiototext.ui.fragment.home.HomeProfileFragment;

public interface ProfileFragmentInjector {
    void injectInto(HomeProfileFragment homeProfileFragment);
}
