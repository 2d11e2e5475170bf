package core.app.module.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel

/**
 * Renames [record]: a non-blank new name is set on it and stored through [viewModel], then
 * [onRenamed] runs. A blank name changes nothing.
 */
class RenameDialog(
    context: Context,
    private val record: RCOcrRecordBean,
    private val viewModel: RecordViewModel,
    private val onRenamed: () -> Unit = {},
) : AlertDialog(context) {
    private val input = EditText(context).apply { setText(record.recordName); setSingleLine() }

    init {
        setView(input)
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ ->
            val name = input.text.toString().trim()
            if (name.isNotEmpty()) {
                record.recordName = name
                viewModel.rename(record, onRenamed)
            }
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }
}
