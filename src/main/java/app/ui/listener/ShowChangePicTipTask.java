/*
 * Runnable that shows the change-picture tip text view of a PictureTransResultActivity. It does
 * this by passing that view and true to CommonUtils.setVisibleOrGone.
 */
package app.ui.listener;

import android.widget.TextView;

import com.hd.trans.ui.activity.PictureTransResultActivity;

import com.obrodex.audiototext.utils.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShowChangePicTipTask implements Runnable {
    public final PictureTransResultActivity activity;

    public ShowChangePicTipTask(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PictureTransResultActivity pictureTransResultActivity = this.activity;
        // This throws if the captured activity is null, before the binding is read.
        Intrinsics.checkNotNullParameter(pictureTransResultActivity, "this$0");
        TextView textView = pictureTransResultActivity.getDataBinding().tvTipsChangePic;
        // This also throws if the binding returns a null tip view.
        Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvTipsChangePic");
        CommonUtils.setVisibleOrGone(textView, true);
    }
}
