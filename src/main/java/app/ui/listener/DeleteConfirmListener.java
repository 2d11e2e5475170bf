/*
 * Confirm handler for the delete dialog on the picture translation history screen. On confirm it
 * takes the adapter's current selection and asks the activity's data model to delete those
 * FileTranslateRecord entries. It passes a DeleteRecordCallback built from the same activity and
 * dialog binding, so the outcome is handed back to both.
 */
package app.ui.listener;

import android.app.Dialog;

import app.history.RecordAdapter;
import app.ui.binding5.DeleteDialogBinding;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity;

import java.util.List;

public final class DeleteConfirmListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final PictureTransHistoryActivity activity;
    public final DeleteDialogBinding dialogBinding;

    public DeleteConfirmListener(PictureTransHistoryActivity pictureTransHistoryActivity, DeleteDialogBinding deleteDialogBinding) {
        this.activity = pictureTransHistoryActivity;
        this.dialogBinding = deleteDialogBinding;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        PictureTransHistoryActivity activity1 = this.activity;
        DeleteDialogBinding binding = this.dialogBinding;
        Limit4UseListenner limitListener = PictureTransHistoryActivity.limitListener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity1, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
        RecordAdapter adapter = activity1.adapter;
        // adapter is a late-initialised field. Confirming before the activity assigns it throws
        // instead of deleting nothing.
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The selected list is passed on as it is. An empty selection still triggers the delete
        // call with an empty list.
        List<FileTranslateRecord> selectedRecords = adapter.selectedRecords;
        activity1.getDataModel().deleteFileTranslateRecords(selectedRecords, new DeleteRecordCallback(activity1, binding));
    }
}
