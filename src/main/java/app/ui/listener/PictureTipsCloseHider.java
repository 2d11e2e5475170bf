/*
 * Runnable that hides the tipsCloseLayout of a PictureTransResultActivity's binding by passing it
 * to CommonUtils.setVisibleOrGone with false, holding nothing but the activity reference.
 */
package app.ui.listener;

import android.widget.RelativeLayout;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.activity.PictureTransResultActivity;

import kotlin.jvm.internal.Intrinsics;
import com.obrodex.audiototext.utils.CommonUtils;

public final class PictureTipsCloseHider implements Runnable {
    public final PictureTransResultActivity activity;

    public PictureTipsCloseHider(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override
    public final void run() {
        PictureTransResultActivity pictureTransResultActivity = this.activity;
        Limit4UseListenner limitListener = PictureTransResultActivity.limitListener;
        // Throws NullPointerException if the activity reference is null, so the binding is never
        // read through a null activity.
        Intrinsics.checkNotNullParameter(pictureTransResultActivity, "this$0");
        RelativeLayout relativeLayout = pictureTransResultActivity.getDataBinding().tipsCloseLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "mDataBinding.llTipsClose");
        // Only the visibility of this one layout is changed; no other view or state is touched.
        CommonUtils.setVisibleOrGone(relativeLayout, false);
    }
}
