/*
 * Runnable that closes the content error dialog on the picture translation result screen, and does
 * nothing once that activity is finishing.
 */
package app.ui.listener;

import com.hd.trans.ui.activity.PictureTransResultActivity;
import com.obrodex.audiototext.ui.dialog.ContentErrorDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * 图片翻译结果页面的任务：页面未结束时关闭内容错误弹窗
 */
public final class ContentErrorDismissTask implements Runnable {
    public final PictureTransResultActivity activity;

    public ContentErrorDismissTask(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override
    public final void run() {
        PictureTransResultActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When the activity is already finishing, a late run leaves the dialog alone instead of
        // dismissing it during teardown.
        if (!activity.isFinishing()) {
            ((ContentErrorDialog) activity.errorDialog.getValue()).dismiss();
        }
    }
}
