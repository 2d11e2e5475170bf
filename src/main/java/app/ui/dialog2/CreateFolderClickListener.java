/*
 * Confirm handler of the create-folder dialog. It reads the typed name and falls back to the
 * default name passed in when the text is blank. It wraps the name in a folder-type
 * RCOcrRecordBean and asks the RecordViewModel to create it. The outcome goes to a
 * CreateFolderResultCallback bound to the same dialog, so any follow-up on the dialog happens
 * there, not here.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.model.bean.RCRecordType;
import com.obrodex.audiototext.ui.dialog.CreateFolderResultCallback;
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.text.StringsKt;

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
        String input = String.valueOf(createFolderDialog.dataBinding.etFolderName.getText());
        boolean isBlank = true;
        // The input counts as blank only when the result of trim has length zero. Otherwise the
        // raw input, not that result, becomes the folder name.
        if (StringsKt.trim(input).toString().length() != 0) {
            isBlank = false;
        }
        // A blank input keeps the default folder name
        if (!isBlank) {
            // For example, an input of "  Notes " becomes the name with its spaces kept, while "
            // " keeps the default.
            str = input;
        }
        CreateFolderResultCallback callback = new CreateFolderResultCallback(createFolderDialog);
        RCOcrRecordBean record = new RCOcrRecordBean(str);
        // This is set before createFolder, so the record already carries the FOLDER type when the
        // view model receives it.
        record.setRecordType(RCRecordType.FOLDER);
        recordViewModel.createFolder(record, callback);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
