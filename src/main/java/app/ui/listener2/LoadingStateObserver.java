/*
 * Observes a loading flag for RCLoginActivity. True shows the loading dialog and arms a 5000 ms
 * timeout task on the activity's handler; false cancels that task and dismisses the dialog.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.ui.fragment.RCLoginActivity;

// Lambda SAM class for onChanged
public final class LoadingStateObserver implements Observer {
    public final RCLoginActivity activity;

    public LoadingStateObserver(RCLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj0) {
        RCLoginActivity activity = this.activity;
        Boolean isLoading = (Boolean) obj0;
        if (isLoading) {
            // Cancelling first keeps at most one pending timeout, so a repeated true restarts the
            // 5 second window.
            activity.getHandler().removeCallbacks(activity.getTimeoutTask());
            activity.getLoadingDialog().show();
            activity.getHandler().postDelayed(activity.getTimeoutTask(), 5000L);
        } else {
            activity.getHandler().removeCallbacks(activity.getTimeoutTask());
            activity.getLoadingDialog().dismiss();
        }
    }
}
