/*
 * Closes the create-folder dialog: hides the soft keyboard from the folder-name field, dismisses
 * the dialog and reports the click.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.album.util.ViewBindingUtils;

public final class ConfirmDeleteClickListener implements View.OnClickListener {
    public final CreateFolderDialog dialog;

    public ConfirmDeleteClickListener(CreateFolderDialog createFolderDialog) {
        this.dialog = createFolderDialog;
    }

    @Override
    public final void onClick(View view) {
        CreateFolderDialog createFolderDialog = this.dialog;
        // The entered folder name is never read or saved here. The keyboard is hidden before the
        // dialog closes.
        ViewBindingUtils.hideKeyboard(createFolderDialog.dataBinding.etFolderName);
        createFolderDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
