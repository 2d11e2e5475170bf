/*
 * Confirm callback for deleting translation history. It takes the adapter's selected records,
 * deletes them from the database and shows a toast naming the page title, then reloads the list
 * and leaves edit mode.
 */
package app.ui.listener;

import android.app.Dialog;

import app.history.TranslateRecordAdapter2;
import app.ui.dialog2.MessageDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.ui.activity.TextHisActivity;

import java.util.List;

/**
 * 翻译历史页面，翻译记录的删除确认回调
 */
public final class DeleteRecordsConfirmListener implements MessageDialogFragment.OnConfirmListener {
    public final TextHisActivity activity;

    public DeleteRecordsConfirmListener(TextHisActivity textHisActivity) {
        this.activity = textHisActivity;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        TextHisActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TranslateRecordAdapter2 translateRecordAdapter = activity.recordAdapter;
        List<TranslateRecord> selectedRecords2 = translateRecordAdapter == null ? null : translateRecordAdapter.selectedRecords;
        // A missing adapter produces null here, and checkNotNull then throws, so this confirm must
        // only be reachable after the adapter has been assigned.
        Intrinsics.checkNotNull(selectedRecords2);
        DataBaseMgr.getInstance().deleteRecords(selectedRecords2);
        ToastUtils.showNormal(Intrinsics.stringPlus("已删除", activity.titleName));
        // Reloading after the database delete means the refreshed list no longer contains the
        // removed records.
        activity.loadHistory();
        activity.exitEditMode();
    }
}
