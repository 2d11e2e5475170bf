/*
 * Confirms a rename: dismisses the dialog, passes the current input text to the optional
 * onTextConfirmed callback, then hides the keyboard and reports the click.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.ui.dialog.RenameNewDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.album.util.ViewBindingUtils;

public final class ConfirmRenameClickListener implements View.OnClickListener {
    public final RenameNewDialog dialog;

    public ConfirmRenameClickListener(RenameNewDialog renameNewDialog) {
        this.dialog = renameNewDialog;
    }

    @Override
    public final void onClick(View view) {
        RenameNewDialog renameNewDialog = this.dialog;
        renameNewDialog.dismiss();
        // With no callback set, the dialog still closes but the typed name goes nowhere.
        kotlin.jvm.functions.Function1 callback = renameNewDialog.getOnTextConfirmed();
        if (callback != null) {
            callback.invoke(renameNewDialog.getBinding().inputText.getText().toString());
        }
        // The keyboard is hidden last, after the dialog is gone and the callback has run.
        ViewBindingUtils.hideKeyboard(renameNewDialog.getBinding().inputText);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
