/*
 * Translate dialog result callback that does nothing with the dialog or record it receives; the
 * shared INSTANCE fits wherever a callback is required but no action should follow.
 */
package app.ui.listener;

import android.app.Dialog;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.activity.PictureTransResultActivity;

import app.ui.dialog2.TranslateDialogFragment;

public final class NoOpResultCallback implements TranslateDialogFragment.ResultCallback {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    @Override
    public final void onResult(Dialog dialog, FileTranslateRecord fileTranslateRecord) {
        Limit4UseListenner limitListener = PictureTransResultActivity.limitListener;
    }
}
