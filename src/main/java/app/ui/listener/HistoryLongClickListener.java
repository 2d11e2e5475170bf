/*
 * Handles a long press on a history item. If the held adapter is not yet in edit mode, it tells
 * the activity to enter edit mode and stores the pressed position on the activity's adapter.
 */
package app.ui.listener;

import android.view.View;

import app.history.TranslateRecordAdapter2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.obrodex.audiototext.ui.activity.TextHisActivity;

public final class HistoryLongClickListener implements OnItemLongClickListener {
    public final TextHisActivity activity;
    public final TranslateRecordAdapter2 history;

    public HistoryLongClickListener(TranslateRecordAdapter2 translateRecordAdapter2, TextHisActivity textHisActivity) {
        this.history = translateRecordAdapter2;
        this.activity = textHisActivity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TranslateRecordAdapter2 translateRecordAdapter2 = this.history;
        TextHisActivity textHisActivity = this.activity;
        if (!translateRecordAdapter2.editMode) {
            textHisActivity.enterEditMode();
            // This reads recordAdapter from the activity rather than using the held adapter, and
            // it stores nothing when that field is null.
            TranslateRecordAdapter2 translateRecordAdapter22 = textHisActivity.recordAdapter;
            if (translateRecordAdapter22 != null) {
                translateRecordAdapter22.pendingPosition = i;
            }
        }
        // Returns false in every case, so the press is reported as not consumed.
        return false;
    }
}
