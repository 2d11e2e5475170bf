/*
 * Runnable that hides the modeText view of a CameraTranslateActivity's data binding by passing it
 * to CommonUtils.setVisibleOrGone with false; it holds nothing but the activity reference given at
 * construction.
 */
package app.ui.listener;

import android.widget.TextView;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity;

import kotlin.jvm.internal.Intrinsics;
import com.obrodex.audiototext.utils.CommonUtils;

public final class CameraTipsHider implements Runnable {
    public final CameraTranslateActivity activity;

    public CameraTipsHider(CameraTranslateActivity cameraTranslateActivity) {
        this.activity = cameraTranslateActivity;
    }

    @Override
    public final void run() {
        CameraTranslateActivity cameraTranslateActivity = this.activity;
        Limit4UseListenner limitListener = CameraTranslateActivity.limitListener;
        // Throws NullPointerException if the activity reference is null, before the binding is
        // read.
        Intrinsics.checkNotNullParameter(cameraTranslateActivity, "this$0");
        TextView textView = cameraTranslateActivity.getDataBinding().modeText;
        Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvTips");
        CommonUtils.setVisibleOrGone(textView, false);
    }
}
