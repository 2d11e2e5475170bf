/*
 * Deferred task that shows the picture result screen's content error dialog, unless the activity
 * is already finishing when the task runs.
 */
package app.ui.listener;

import com.hd.trans.ui.activity.PictureTransResultActivity;
import com.obrodex.audiototext.ui.dialog.ContentErrorDialog;

public final class ContentErrorDismissTask2 implements Runnable {
    public final PictureTransResultActivity activity;

    @Override
    public final void run() {
        // The check is made when the task runs, not when it is posted, so a screen closed in
        // between never gets the dialog.
        if (!this.activity.isFinishing()) {
            ((ContentErrorDialog) this.activity.contentErrorDialog.getValue()).showDialog();
        }
    }

    public ContentErrorDismissTask2(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }
}
