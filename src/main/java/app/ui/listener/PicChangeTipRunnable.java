/*
 * Shows the change-picture tip on PictureTransResultActivity and reloads the image. It dismisses
 * the loading dialog if one is showing, makes tvTipsChangePic visible, then calls loadImage(true).
 */
package app.ui.listener;

import android.app.Dialog;
import android.widget.TextView;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.activity.PictureTransResultActivity;

import kotlin.jvm.internal.Intrinsics;
import com.obrodex.audiototext.utils.CommonUtils;

public final class PicChangeTipRunnable implements Runnable {
    public final /* synthetic */ PictureTransResultActivity activity;

    public PicChangeTipRunnable(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override
    public final void run() {
        PictureTransResultActivity pictureTransResultActivity = this.activity;
        Limit4UseListenner limitListener = PictureTransResultActivity.limitListener;
        Intrinsics.checkNotNullParameter(pictureTransResultActivity, "this$0");
        Dialog dialog = pictureTransResultActivity.progressDialog;
        // The progress dialog may be null or already closed; hideLoading is called only when it is
        // actually showing.
        if (dialog != null && dialog.isShowing()) {
            pictureTransResultActivity.hideLoading();
        }
        TextView textView = pictureTransResultActivity.getDataBinding().tvTipsChangePic;
        Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvTipsChangePic");
        CommonUtils.setVisibleOrGone(textView, true);
        // Loading starts only after the dialog is gone and the tip is visible.
        pictureTransResultActivity.loadImage(true);
    }
}
