/*
 * Runnable that shows a normal toast with the string resource of a fixed id, looked up through the
 * activity's resources.
 */
package app.ui.listener;

import com.hd.trans.utils.ToastUtils;
import com.hd.trans.ui.activity.PictureTransResultActivity;

final public class ShowToastRunnable implements Runnable {
    public final PictureTransResultActivity activity;

    public ShowToastRunnable(PictureTransResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ToastUtils.showNormal(activity.getResources().getString(2131821050));
    }
}
