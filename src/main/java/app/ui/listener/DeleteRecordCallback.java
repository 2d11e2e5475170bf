/*
 * Runs after the history is cleared. It shows a toast, disables the dialog's clear button and
 * swaps its background, empties the adapter's items, refreshes the screen, and asks the view model
 * to reload file translation records.
 */
package app.ui.listener;

import app.history.RecordAdapter;
import app.ui.binding5.DeleteDialogBinding;
import com.hd.trans.common.interf.Callback;
import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity;

public final class DeleteRecordCallback implements Callback {
    public final PictureTransHistoryActivity activity;
    public final DeleteDialogBinding binding;

    public DeleteRecordCallback(PictureTransHistoryActivity pictureTransHistoryActivity, DeleteDialogBinding deleteDialogBinding) {
        this.activity = pictureTransHistoryActivity;
        this.binding = deleteDialogBinding;
    }

    @Override
    public final void onCallback() {
        PictureTransHistoryActivity pictureTransHistoryActivity = this.activity;
        DeleteDialogBinding deleteDialogBinding = this.binding;
        ToastUtils.showNormal("\u5df2\u5220\u9664" + pictureTransHistoryActivity.getString(R.string.qingkongjilu));
        deleteDialogBinding.clearButton.setEnabled(false);
        deleteDialogBinding.clearButton.setBackgroundResource(R.drawable.translate_red_shape_bg_enabled);
        RecordAdapter recordAdapter = pictureTransHistoryActivity.adapter;
        // Clearing items first means updateViews sees an empty list before getFileTranslateRecord
        // brings anything back.
        recordAdapter.items.clear();
        pictureTransHistoryActivity.updateViews();
        pictureTransHistoryActivity.getViewModel().getFileTranslateRecord();
    }
}
