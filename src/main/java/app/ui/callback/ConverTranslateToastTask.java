/*
 * Runnable that shows the conversation-translate screen's tvToast view and then starts the
 * activity's toastTimer.
 */
package app.ui.callback;

import android.widget.TextView;

import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;

import app.base.kit.view.ViewUtils;

public final class ConverTranslateToastTask implements Runnable {
    public final ConverTranslateActivity activity;

    public ConverTranslateToastTask(ConverTranslateActivity converTranslateActivity) {
        this.activity = converTranslateActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConverTranslateActivity activity = this.activity;
        TextView toast = activity.getDataBinding().tvToast;
        // The toast is made visible before the timer starts, so the timer counts from a shown
        // toast.
        ViewUtils.setVisible(toast, true);
        activity.toastTimer.start();
    }
}
