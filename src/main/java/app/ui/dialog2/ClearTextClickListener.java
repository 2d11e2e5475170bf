/*
 * On click, empties the rename dialog's input field and leaves the dialog open, then reports the
 * click to analytics auto-tracking.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.ui.dialog.RenameNewDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ClearTextClickListener implements View.OnClickListener {
    public final RenameNewDialog dialog;

    public ClearTextClickListener(RenameNewDialog renameNewDialog) {
        this.dialog = renameNewDialog;
    }

    @Override
    public final void onClick(View view) {
        RenameNewDialog renameNewDialog = this.dialog;
        // Only the text is reset. The confirm callback is not invoked, so nothing is submitted.
        renameNewDialog.getBinding().inputText.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
