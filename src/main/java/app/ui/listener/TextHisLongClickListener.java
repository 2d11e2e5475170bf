/*
 * Long-press handler on the history list that puts the activity into edit mode when its record
 * adapter is not already editing, then stores the pressed position on the adapter as
 * pendingPosition. A long press while already editing changes nothing. It returns false, so the
 * press is not reported as consumed.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.obrodex.audiototext.ui.activity.TextHisActivity;

import app.history.TranslateRecordAdapter2;

public final class TextHisLongClickListener implements OnItemLongClickListener {
    public final TextHisActivity activity;

    public TextHisLongClickListener(TextHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int pos) {
        TextHisActivity activity = this.activity;
        TranslateRecordAdapter2 recordAdapter = activity.recordAdapter;
        Boolean editMode;
        if (recordAdapter == null) {
            editMode = null;
        } else {
            editMode = recordAdapter.editMode;
        }
        if (!editMode) {
            activity.enterEditMode();
            // The adapter is read again after enterEditMode, so the position goes to whichever
            // adapter the activity holds once edit mode has been entered.
            TranslateRecordAdapter2 currentAdapter = activity.recordAdapter;
            if (currentAdapter != null) {
                currentAdapter.pendingPosition = pos;
            }
        }
        return false;
    }
}
