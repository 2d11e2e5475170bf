/*
 * Long-press handler for the history list. Outside the adapter's edit mode it calls showEmptyState
 * on the activity and stores the pressed row position in the adapter's selectedIndex; in edit mode
 * it does nothing.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity;
import app.history.RecordAdapter;

/**
 * Long click on a row in PictureTransHistoryActivity.
 */
public final class HistoryItemLongClickListener implements OnItemLongClickListener {
    public final PictureTransHistoryActivity activity;

    public HistoryItemLongClickListener(PictureTransHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        PictureTransHistoryActivity f = this.activity;
        Limit4UseListenner limit4UseListenner = PictureTransHistoryActivity.limitListener;
        RecordAdapter adapter = f.adapter;
        if (!adapter.editMode) {
            f.showEmptyState();
            RecordAdapter adapter2 = f.adapter;
            // This is set after showEmptyState, on the adapter read again from the activity.
            adapter2.selectedIndex = i;
        }
        // Always returns false, so the long press is reported as not consumed.
        return false;
    }
}
