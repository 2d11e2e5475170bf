/*
 * Result callback on the picture translation result screen that opens EditTranslateResultActivity
 * to edit the original text of the current record. It does nothing when the activity has no
 * fileRecord. Otherwise it reports the click and starts the editor for a result, passing the
 * record's creation time and isTransPart set to false.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog2.TranslateDialogFragment;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;
import com.obrodex.audiototext.ui.activity.EditTranslateResultActivity;
import com.hd.trans.ui.activity.PictureTransResultActivity;

public final class OriginalEditDialogListener implements TranslateDialogFragment.ResultCallback {
    public final PictureTransResultActivity activity;

    public OriginalEditDialogListener(PictureTransResultActivity pictureTransResultActivity) {
        activity = pictureTransResultActivity;
    }

    @Override
    public final void onResult(Dialog dialog, FileTranslateRecord fileTranslateRecord) {
        final PictureTransResultActivity pictureTransResultActivity = this.activity;
        final Limit4UseListenner listener = PictureTransResultActivity.limitListener;
        Intrinsics.checkNotNullParameter(pictureTransResultActivity, "this$0");
        // Read once into a local so the null check and getCreateTime see the same record.
        final FileTranslateRecord fileRecord = pictureTransResultActivity.fileRecord;
        if (fileRecord != null) {
            TransInit.getTrackerListener().click("拍照翻译", "原文编辑");
            long createTime = fileRecord.getCreateTime();
            Intrinsics.checkNotNullParameter(pictureTransResultActivity, "context");
            Intent intent = new Intent(pictureTransResultActivity, EditTranslateResultActivity.class);
            intent.putExtra("createTime", createTime);
            intent.putExtra("isTransPart", false);
            // The activity's result handling must match request code 1 to pick up this edit.
            pictureTransResultActivity.startActivityForResult(intent, 1);
        }
    }
}
