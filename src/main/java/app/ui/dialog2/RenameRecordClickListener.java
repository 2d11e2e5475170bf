/*
 * Click handler for a CreateOrRenameDialog that trims the edit text and writes it as the record
 * bean's name. When getAutoFocus() is true, it passes the bean to the view model's rename with a
 * callback that holds the old name. Otherwise it hides the keyboard, dismisses the dialog and runs
 * getBlock().
 */
package app.ui.dialog2;

import android.view.View;


import com.obrodex.audiototext.utils.CommonUtils;

import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.ui.dialog.RecordRenamedCallback;
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.text.StringsKt;

public final class RenameRecordClickListener implements View.OnClickListener {

    public final CreateOrRenameDialog owner;

    public RenameRecordClickListener(CreateOrRenameDialog createOrRenameDialog) {
        this.owner = createOrRenameDialog;
    }

    @Override
    public final void onClick(View view) {
        CreateOrRenameDialog createOrRenameDialog = this.owner;
        // For example, "  Notes " becomes "Notes", and blank input becomes an empty name, which is
        // still applied.
        String newName = StringsKt.trim(String.valueOf(createOrRenameDialog.dataBinding.editText.getText())).toString();
        // The old name must be read before setRecordName overwrites it, since the rename callback
        // receives it.
        String recordName = createOrRenameDialog.getOcrRecordBean().getRecordName();
        createOrRenameDialog.getOcrRecordBean().setRecordName(newName);
        if (createOrRenameDialog.getAutoFocus()) {
            RecordViewModel recordViewModel = createOrRenameDialog.getRecordViewModel();
            RCOcrRecordBean recordBean = createOrRenameDialog.getOcrRecordBean();
            RecordRenamedCallback onRenamed = new RecordRenamedCallback(createOrRenameDialog, recordName);
            // Saves the rename in the view model's scope
            recordViewModel.rename(recordBean, onRenamed);
        } else {
            CommonUtils.hideKeyboard(createOrRenameDialog.dataBinding.editText);
            createOrRenameDialog.dismiss();
            createOrRenameDialog.getBlock().invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
