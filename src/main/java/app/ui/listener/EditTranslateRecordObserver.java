/*
 * Loads a file translation record into the edit screen. It stores the record on the activity, then
 * reads either the translated or the original text file depending on isTransPart. It shows that
 * text in the editor, keeps it as originalContent, and starts a new EditMemory over the editor
 * view.
 */
package app.ui.listener;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.obrodex.audiototext.model.bean.EditMemory;
import com.obrodex.audiototext.ui.activity.EditTranslateResultActivity;
import app.analytics.StreamUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.FileInputStream;

public final class EditTranslateRecordObserver implements Observer {
    public final EditTranslateResultActivity activity;

    public EditTranslateRecordObserver(EditTranslateResultActivity editTranslateResultActivity) {
        this.activity = editTranslateResultActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        EditTranslateResultActivity activity = this.activity;
        FileTranslateRecord record = (FileTranslateRecord) obj;
        int state = EditTranslateResultActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            Intrinsics.checkNotNull(record);
            Intrinsics.checkNotNullParameter(record, "<set-?>");
            // The record is stored before any file is read, so it stays set even if the read below
            // fails.
            activity.fileTranslateRecord = record;

            String textFilePath = activity.isTransPart ? record.getTranslateText() : record.getOriginalText();
            // Any failure here, such as a missing file, is caught below and only printed, so the
            // editor text, originalContent and editMemory keep their old values.
            String content = StreamUtils.readStream(new FileInputStream(textFilePath));
            Intrinsics.checkNotNullExpressionValue(content, "toString(FileInputStream(textFilePath))");
            activity.originalContent = content;
            activity.getDataBinding().etContent.setText(activity.originalContent);
            EditText contentView = activity.getDataBinding().etContent;
            Intrinsics.checkNotNullExpressionValue(contentView, "mDataBinding.etContent");

            activity.editMemory = new EditMemory(contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
