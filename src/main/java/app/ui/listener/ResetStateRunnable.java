/*
 * Runnable that clears the activity's pendingTask reference, then switches its loading state off
 * with updateLoadingState(false).
 */
package app.ui.listener;

import com.hd.trans.ui.activity.PictureTransResultActivity;

final public class ResetStateRunnable implements Runnable {
    public final PictureTransResultActivity activity;

    public ResetStateRunnable(PictureTransResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.pendingTask = null;
        activity.updateLoadingState(false);
    }
}
