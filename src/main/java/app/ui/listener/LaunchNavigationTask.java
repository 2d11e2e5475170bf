/*
 * Runnable that uses ARouter to open the page registered under the route "/app/YD_LAUNCHE", with
 * the home activity as the navigation context.
 */
package app.ui.listener;

import com.alibaba.android.arouter.launcher.ARouter;

import com.obrodex.audiototext.ui.activity.HomeActivity2;

public final class LaunchNavigationTask implements Runnable {
    public final HomeActivity2 activity;

    public LaunchNavigationTask(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HomeActivity2 activity = this.activity;
        ARouter.getInstance().build("/app/YD_LAUNCHE").navigation(activity);
    }
}
