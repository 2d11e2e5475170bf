package com.obrodex.audiototext.ui.dialog;

import app.ui.dialog2.CreateOrRenameDialog;
import com.obrodex.audiototext.utils.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the rename dialog's new name is saved: the keyboard goes, the dialog closes and its
 * block runs. oldName is the name the record had before.
 */
public final class RecordRenamedCallback implements Function0<Unit> {
    public final CreateOrRenameDialog dialog;
    public final String oldName;

    public RecordRenamedCallback(CreateOrRenameDialog dialog, String oldName) {
        this.dialog = dialog;
        this.oldName = oldName;
    }

    @Override
    public Unit invoke() {
        CommonUtils.hideKeyboard(dialog.dataBinding.editText);
        dialog.dismiss();
        dialog.getBlock().invoke();
        return Unit.INSTANCE;
    }
}
