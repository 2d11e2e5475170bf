package app.ui.listener;

import androidx.appcompat.app.AppCompatDelegateImpl;

import com.obrodex.audiototext.ui.activity.HomeActivity2;

/**
 * Deferred task that navigates from the home screen to the "/app/YD_LAUNCHE" route.
 */
public final class LaunchNavigationTask implements Runnable {
    public final HomeActivity2 activity;

    public LaunchNavigationTask(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HomeActivity2 activity = this.activity;
        AppCompatDelegateImpl.cJBB_2.vVHDLmGq("/app/YD_LAUNCHE").navigation(activity);
    }
}
