/*
 * Callback for the history screen that compares how many records the adapter holds with how many
 * of them are selected. Depending on the result it calls one of two delete-state updates on
 * TextHisActivity.
 */
package app.ui.listener;

import com.hd.trans.db.bean.TranslateRecord;
import com.obrodex.audiototext.ui.activity.TextHisActivity;

import app.history.TranslateRecordAdapter2;
import app.ui.callback.Callback2;

import java.util.List;
import java.util.Objects;

public final class HistoryLoadCallback implements Callback2 {
    public final TranslateRecordAdapter2 adapter;
    public final TextHisActivity activity;

    public HistoryLoadCallback(TranslateRecordAdapter2 adapter, TextHisActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        TranslateRecordAdapter2 adapter = this.adapter;
        TextHisActivity activity = this.activity;
        List<TranslateRecord> data = adapter.getData();
        // Both counts are boxed so that a null list maps to null. Objects.equals treats two null
        // lists as equal, but a null list against a non-null one as unequal. Example: 5 records
        // with 5 selected calls updateDeleteButton, while 5 with 2 selected calls
        // refreshDeleteState.
        Integer valueOf = data == null ? null : Integer.valueOf(data.size());
        List<TranslateRecord> selectedRecords = adapter.selectedRecords;
        Integer valueOf2 = selectedRecords == null ? null : Integer.valueOf(selectedRecords.size());
        if (Objects.equals(valueOf, valueOf2)) {
            activity.updateDeleteButton();
        } else {
            activity.refreshDeleteState();
        }
    }
}
