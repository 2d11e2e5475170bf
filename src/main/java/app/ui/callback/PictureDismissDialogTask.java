/*
 * Runnable that shows a fixed string-resource toast and then hides the picture result activity's
 * loading indicator.
 */
package app.ui.callback;


import com.hd.trans.utils.ToastUtils;
import com.hd.trans.ui.activity.PictureTransResultActivity;

public final class PictureDismissDialogTask implements Runnable {
    public final PictureTransResultActivity activity;

    public PictureDismissDialogTask(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PictureTransResultActivity activity = this.activity;
        ToastUtils.showNormal(2131821960);
        // hideLoading is skipped once the activity is destroyed, but the toast is still shown.
        if (!activity.isDestroyed()) {
            activity.hideLoading();
        }
    }
}
