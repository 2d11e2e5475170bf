/*
 * Result callback for the translate dialog that opens the editor for the current record of
 * PictureTransResultActivity. It reads the record stored on the activity rather than the dialog's
 * record argument, logs a tracker click, and starts EditTranslateResultActivity for a result with
 * request code 1. The record's creation time is passed as createTime, and isTransPart is set to
 * true.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Intent;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;
import com.obrodex.audiototext.ui.activity.EditTranslateResultActivity;
import com.hd.trans.ui.activity.PictureTransResultActivity;

import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog2.TranslateDialogFragment;

public final class EditRecordDialogListener implements TranslateDialogFragment.ResultCallback {
    public final /* synthetic */ PictureTransResultActivity activity;

    public EditRecordDialogListener(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override
    public final void onResult(Dialog dialog, FileTranslateRecord fileTranslateRecord) {
        PictureTransResultActivity pictureTransResultActivity = this.activity;
        Limit4UseListenner limitListener = PictureTransResultActivity.limitListener;
        Intrinsics.checkNotNullParameter(pictureTransResultActivity, "this$0");
        FileTranslateRecord fileTranslateRecord2 = pictureTransResultActivity.translateRecord;
        // A null record on the activity means nothing happens: no click is logged and no editor
        // opens.
        if (fileTranslateRecord2 != null) {
            TransInit.getTrackerListener().click("\u62cd\u7167\u7ffb\u8bd1", "\u7ffb\u8bd1\u7f16\u8f91");
            long createTime = fileTranslateRecord2.getCreateTime();
            Intrinsics.checkNotNullParameter(pictureTransResultActivity, "context");
            Intent intent = new Intent(pictureTransResultActivity, EditTranslateResultActivity.class);
            intent.putExtra("createTime", createTime);
            intent.putExtra("isTransPart", true);
            pictureTransResultActivity.startActivityForResult(intent, 1);
        }
    }
}
