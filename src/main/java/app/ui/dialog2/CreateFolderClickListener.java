package app.ui.dialog2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.binding5.SendDialogBinding;
import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.model.bean.RCRecordType;
import com.obrodex.audiototext.ui.dialog.RCCreateNewFolderDialog$2$1;
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel;
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel$createFolder$1;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.text.StringsKt;

/**
 * Creates a folder record named from the dialog input, or from newFolder when the input is blank.
 */
public final class CreateFolderClickListener implements View.OnClickListener {
    public final CreateFolderDialog dialog;
    public final String newFolder;
    public final RecordViewModel recordViewModel;

    public CreateFolderClickListener(CreateFolderDialog createFolderDialog, String str, RecordViewModel recordViewModel) {
        this.dialog = createFolderDialog;
        this.newFolder = str;
        this.recordViewModel = recordViewModel;
    }

    @Override
    public final void onClick(View view) {
        CreateFolderDialog createFolderDialog = this.dialog;
        String str = this.newFolder;
        RecordViewModel recordViewModel = this.recordViewModel;
        int i = CreateFolderDialog.DEFAULT;
        String input = String.valueOf(((SendDialogBinding) createFolderDialog.binding).input.getText());
        boolean isBlank = true;
        // The input counts as blank only when the result of ALfq has length zero. Otherwise the
        // raw input, not that result, becomes the folder name.
        if (StringsKt.trim(input).toString().length() != 0) {
            isBlank = false;
        }
        // A blank input keeps the default folder name
        if (!isBlank) {
            str = input;
        }
        RCCreateNewFolderDialog$2$1 callback = new RCCreateNewFolderDialog$2$1(createFolderDialog);
        // The record sets only the name and RCRecordType.FOLDER. The other fields are left null,
        // zero or false.
        RCOcrRecordBean record = new RCOcrRecordBean(str, null, null, 0, null, RCRecordType.FOLDER, null, 0L, null, false, false, null, 0, null, null, null, false, 0L, null, 524254, null);
        // The request gets the view model's scope and a callback built from this dialog, so the
        // dialog can react when creation finishes.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(recordViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordViewModel$createFolder$1(recordViewModel, record, callback, null));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
