/*
 * Runnable that shows a fixed toast and then ends the loading state on the picture translation
 * result screen.
 */
package app.ui.listener;


import com.hd.trans.utils.ToastUtils;
import com.hd.trans.ui.activity.PictureTransResultActivity;

public final class DismissDialogTask implements Runnable {
    public final PictureTransResultActivity activity;

    public DismissDialogTask(PictureTransResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ToastUtils.showNormal(2131822111);
        // The toast always shows, but hideLoading is skipped once the activity is destroyed,
        // because a posted task may run after the screen has closed.
        if (!activity.isDestroyed()) {
            activity.hideLoading();
        }
    }
}
