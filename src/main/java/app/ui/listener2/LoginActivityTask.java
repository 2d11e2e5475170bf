/*
 * Runnable that shows the login activity's loading dialog when run; it throws at run time if it
 * was built with a null activity.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCLoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginActivityTask implements Runnable {
    public final RCLoginActivity activity;

    @Override
    public final void run() {
        RCLoginActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getLoadingDialog().showLoading();
    }

    public LoginActivityTask(RCLoginActivity activity) {
        this.activity = activity;
    }
}
