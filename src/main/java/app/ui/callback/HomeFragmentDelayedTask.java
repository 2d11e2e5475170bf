/*
 * Runnable that starts a TranslateHelper for the home fragment's host activity, but only when a
 * network connection exists.
 */
package app.ui.callback;

import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.activity.HomeFragment;

import app.core.network.data.util.NetworkUtils;
import app.audio.core.ui.helper.TranslateHelper;

public final class HomeFragmentDelayedTask implements Runnable {
    public final HomeFragment fragment;

    public HomeFragmentDelayedTask(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BetterBaseFragment fragment = this.fragment;
        // Connectivity is checked when the task runs, not when it is posted; with no connection
        // the task does nothing.
        if (NetworkUtils.isConnected()) {
            new TranslateHelper(fragment.getHostActivity(), null, 2).execute(false);
        }
    }
}
