/*
 * Sets HomeActivity2's exit-pending flag back to false when run; the delay it is posted with
 * decides how long the flag stays set.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.HomeActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class ResetFlagRunnable implements Runnable {
    public final /* synthetic */ HomeActivity2 activity;

    public ResetFlagRunnable(HomeActivity2 homeActivity2) {
        this.activity = homeActivity2;
    }

    @Override
    public final void run() {
        HomeActivity2 homeActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity2, "this$0");
        homeActivity2.setExitPending(false);
    }
}
