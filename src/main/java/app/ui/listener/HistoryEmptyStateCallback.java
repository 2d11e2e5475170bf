/*
 * Checks the text history list's selection after a change and tells the activity which delete
 * state to show. It compares how many records the adapter holds with how many are selected.
 */
package app.ui.listener;

import com.hd.trans.db.bean.TranslateRecord;
import com.obrodex.audiototext.ui.activity.TextHisActivity;
import app.history.TranslateRecordAdapter2;
import app.ui.callback.Callback2;

import java.util.List;
import java.util.Objects;

public final class HistoryEmptyStateCallback implements Callback2 {
    public final TranslateRecordAdapter2 adapter;
    public final TextHisActivity activity;

    @Override
    public final void onCallback() {
        List<TranslateRecord> data = this.adapter.getData();
        // Sizes are boxed so a null list turns into null instead of failing. Objects.equals then
        // compares values, and two nulls count as equal.
        Integer dataSize = data == null ? null : Integer.valueOf(data.size());
        List<TranslateRecord> selectedRecords = this.adapter.selectedRecords;
        // every record selected switches to the select-all state
        if (Objects.equals(dataSize, selectedRecords != null ? Integer.valueOf(selectedRecords.size()) : null)) {
            this.activity.updateDeleteButton();
        } else {
            this.activity.refreshDeleteState();
        }
    }

    public HistoryEmptyStateCallback(TranslateRecordAdapter2 translateRecordAdapter, TextHisActivity textHisActivity) {
        this.adapter = translateRecordAdapter;
        this.activity = textHisActivity;
    }
}
