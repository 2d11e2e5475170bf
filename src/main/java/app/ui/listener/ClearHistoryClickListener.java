/*
 * Toggles select-all on the history list while it is in edit mode. The text on the bottom bar's
 * select-all label picks the branch: one resource string selects every record, the other clears
 * the selection. Either way the adapter is redrawn and the activity refreshes its buttons. Outside
 * edit mode the click shows the activity's empty state instead. The binding and activity are fixed
 * at construction, and the activity's adapter must already be set or the click throws.
 */
package app.ui.listener;

import android.view.View;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.history.RecordAdapter;
import app.ui.binding5.DeleteDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final DeleteDialogBinding binding;
    public final PictureTransHistoryActivity activity;
    @Override
    public final void onClick(View view) {
        DeleteDialogBinding binding = this.binding;
        PictureTransHistoryActivity activity = this.activity;
        Limit4UseListenner limit4Use = PictureTransHistoryActivity.limitListener;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The label is read before anything changes, so the branch follows what the button showed
        // at the moment of the tap, not any flag held in the adapter.
        String text = binding.layoutBottom.tvSelectAll.getText().toString();
        RecordAdapter recordAdapter = activity.adapter;
        if (recordAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else if (recordAdapter.editMode) {
            if (Intrinsics.areEqual(text, activity.getResources().getString(2131821762))) {
                RecordAdapter recordAdapter2 = activity.adapter;
                if (recordAdapter2 != null) {
                    // Both collections are emptied before the refill so no record is added twice;
                    // selectedPositions stays empty here, leaving the selectAll flag to carry the
                    // all-selected state.
                    recordAdapter2.selectedRecords.clear();
                    recordAdapter2.selectedPositions.clear();
                    recordAdapter2.selectedRecords.addAll(recordAdapter2.getData());
                    recordAdapter2.selectAll = true;
                    recordAdapter2.notifyDataSetChanged();
                    activity.resetButtonsToNormal();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else if (Intrinsics.areEqual(text, activity.getResources().getString(2131820876))) {
                RecordAdapter recordAdapter3 = activity.adapter;
                if (recordAdapter3 != null) {
                    recordAdapter3.selectedRecords.clear();
                    recordAdapter3.selectedPositions.clear();
                    recordAdapter3.selectAll = false;
                    recordAdapter3.notifyDataSetChanged();
                    activity.updateButtonState();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        } else {
            activity.showEmptyState();
        }
        // Every branch that does not throw reaches this tracking call, edit mode or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ClearHistoryClickListener(DeleteDialogBinding deleteDialogBinding, PictureTransHistoryActivity pictureTransHistoryActivity) {
        this.binding = deleteDialogBinding;
        this.activity = pictureTransHistoryActivity;
    }
}
