/*
 * Runnable that hides the picture result activity's llTipsClose tip layout, so the tip disappears
 * after whatever delay the task is posted with.
 */
package app.ui.callback;

import android.widget.RelativeLayout;

import com.hd.trans.ui.activity.PictureTransResultActivity;

import app.base.kit.view.ViewUtils;

public final class PictureTipsHideTask implements Runnable {
    public final PictureTransResultActivity activity;

    public PictureTipsHideTask(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PictureTransResultActivity activity = this.activity;
        RelativeLayout tipsClose = activity.getDataBinding().llTipsClose;
        ViewUtils.setVisible(tipsClose, false);
    }
}
