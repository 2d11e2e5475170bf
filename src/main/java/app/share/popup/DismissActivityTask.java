/*
 * Runnable that dismisses through the holder unless the holder's activity is null or already
 * finishing.
 */
package app.share.popup;

import android.app.Activity;

public final class DismissActivityTask implements Runnable {

    public final ActivityHolder holder;

    public DismissActivityTask(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ActivityHolder holder = this.holder;
        try {
            Activity activity = holder.activity;
            if (activity != null && !activity.isFinishing()) {
                holder.dismissActivity();
            }
        } catch (Exception e) {
            // Errors are printed rather than thrown, so a failed dismiss does not propagate out of
            // run.
            e.printStackTrace();
        }
    }

}
