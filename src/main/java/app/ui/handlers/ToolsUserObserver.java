/*
 * Observes user info changes and rebuilds the tools fragment's banner on each one; the UserInfo
 * value is ignored, so even a null update calls setupBanner.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment;

public final class ToolsUserObserver implements Observer<UserInfo> {

    public final HomeToolsFragment fragment;

    public ToolsUserObserver(HomeToolsFragment homeToolsFragment) {
        this.fragment = homeToolsFragment;
    }

    @Override
    public final void onChanged(UserInfo userInfo) {
        HomeToolsFragment homeToolsFragment = this.fragment;
        homeToolsFragment.setupBanner();
    }
}
