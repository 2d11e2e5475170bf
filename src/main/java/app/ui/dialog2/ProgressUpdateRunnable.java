/*
 * Runnable that shows a captured progress value on a TransDownloadController's binding, both as
 * percent text and on the progress view, and logs it with the view's max.
 */
package app.ui.dialog2;

import android.util.Log;

import app.ui.binding5.TransDownloadBinding;
import app.ui.dialog.ActionTarget;

import com.obrodex.audiototext.ui.view.TextTransDownProgress;

public final class ProgressUpdateRunnable implements Runnable {

    public final TransDownloadController owner;
    public final int progress;

    public ProgressUpdateRunnable(TransDownloadController transDownloadController, int i) {
        this.owner = transDownloadController;
        this.progress = i;
    }

    @Override
    public final void run() {
        ActionTarget actionTarget = this.owner;
        int i = this.progress;
        TransDownloadBinding transDownloadBinding = (TransDownloadBinding) actionTarget.binding;
        // For example, 42 shows "42%"; the value is not clamped to max here.
        transDownloadBinding.percentText.setText(i + "%");
        TextTransDownProgress textTransDownProgress = transDownloadBinding.progressView;
        Log.i("MyProgress", "当前值：" + i + "，最大值：" + textTransDownProgress.max);
        // The progress field is written directly, so invalidate is needed for the view to redraw.
        textTransDownProgress.progress = i;
        textTransDownProgress.invalidate();
    }
}
