/*
 * Deferred task that shows a toast from a string resource on the picture result screen, but only
 * if the activity's shouldShowToast flag is set.
 */
package app.ui.listener;

import com.hd.trans.utils.ToastUtils;
import com.hd.trans.ui.activity.PictureTransResultActivity;

public final class PictureResultToastTask implements Runnable {
    public final PictureTransResultActivity activity;

    @Override
    public final void run() {
        // The flag is read when the task runs, so changing it before then controls whether the
        // toast appears.
        if (this.activity.shouldShowToast) {
            ToastUtils.showNormal(this.activity.getResources().getString(2131821052));
        }
    }

    public PictureResultToastTask(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }
}
