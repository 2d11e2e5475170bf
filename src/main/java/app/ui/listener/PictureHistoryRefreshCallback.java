/*
 * After a selection change on the picture translate history screen, picks between the activity's
 * select-all and partial-selection handlers by comparing item and selection counts.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity;
import app.ui.callback.Callback2;
import app.history.RecordAdapter;

public final class PictureHistoryRefreshCallback implements Callback2 {
    public final PictureTransHistoryActivity activity;

    @Override
    public final void onCallback() {
        RecordAdapter adapter = this.activity.adapter;
        // every item selected switches to the select-all state
        if (adapter.getData().size() == adapter.selectedItems.size()) {
            this.activity.onSelectAll();
        } else {
            this.activity.onSelectPart();
        }
    }

    public PictureHistoryRefreshCallback(PictureTransHistoryActivity pictureTransHistoryActivity) {
        this.activity = pictureTransHistoryActivity;
    }
}
