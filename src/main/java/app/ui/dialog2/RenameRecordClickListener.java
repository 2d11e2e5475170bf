package app.ui.dialog2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.album.util.ViewBindingUtils;
import app.ui.binding5.SendDialogBinding;

import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.ui.dialog.RCUpdateNewFolderDialog$2$1;
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel;
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel$rename$1;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.text.StringsKt;

/**
 * Confirm handler of the create-or-rename dialog.
 */
public final class RenameRecordClickListener implements View.OnClickListener {

    public final CreateOrRenameDialog owner;

    public RenameRecordClickListener(CreateOrRenameDialog createOrRenameDialog) {
        this.owner = createOrRenameDialog;
    }

    @Override
    public final void onClick(View view) {
        CreateOrRenameDialog createOrRenameDialog = this.owner;
        int i = CreateOrRenameDialog.DEFAULT;
        String newName = StringsKt.trim(String.valueOf(((SendDialogBinding) createOrRenameDialog.binding).editText.getText())).toString();
        // The old name is read before the bean is overwritten so the rename callback can receive
        // it.
        String recordName = createOrRenameDialog.recordBean.getRecordName();
        // The bean keeps the new name in both branches, even when no rename request is launched.
        createOrRenameDialog.recordBean.setRecordName(newName);
        // autoFocus chooses between saving the rename through the view model and just closing the
        // dialog and running block.
        if (createOrRenameDialog.autoFocus) {
            RecordViewModel recordViewModel = createOrRenameDialog.recordViewModel;
            RCOcrRecordBean recordBean = createOrRenameDialog.recordBean;
            RCUpdateNewFolderDialog$2$1 onRenamed = new RCUpdateNewFolderDialog$2$1(createOrRenameDialog, recordName);
            // Launches the rename coroutine in the view model's scope
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(recordViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new RecordViewModel$rename$1(recordViewModel, recordBean, onRenamed, null));
        } else {
            // The keyboard is hidden while the edit text is still attached, before dismiss().
            ViewBindingUtils.hideKeyboard(((SendDialogBinding) createOrRenameDialog.binding).editText);
            createOrRenameDialog.dismiss();
            createOrRenameDialog.block.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
