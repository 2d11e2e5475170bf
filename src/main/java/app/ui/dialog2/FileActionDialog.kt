/*
 * Dialog built from the dialog_file_action layout with two buttons, handled by listeners made from
 * the hosting activity.
 */
package app.ui.dialog2

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding5.FileActionDialogBinding
import app.ui.dialog.ActionTarget
import com.obrodex.audiototext.R

class FileActionDialog(context: AppCompatActivity, path: String) : ActionTarget<FileActionDialogBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.dialog_file_action, null),
    true
){
    /**
     * The PDF-settings button gets only the activity, while the open-path button also receives the
     * path given to the constructor.
     */
    init {
        dataBinding.btnOpenPdfSettings.setOnClickListener(OpenPdfSettingsClickListener(context))
        dataBinding.btnOpenPath.setOnClickListener(OpenPathClickListener(context, path))
    }
}
