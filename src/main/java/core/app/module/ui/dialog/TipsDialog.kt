package core.app.module.ui.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * A question before leaving a page: [title], [notice] and the confirm button [confirm]; the other
 * button cancels. The buttons only call [onConfirm] / [onCancel]; the page dismisses the dialog.
 */
class TipsDialog(
    context: Context,
    @StringRes title: Int,
    @StringRes notice: Int,
    @StringRes confirm: Int,
) : AlertDialog(context) {
    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}

    init {
        setTitle(title)
        setMessage(context.getString(notice))
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(confirm)) { _, _ -> onConfirm() }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> onCancel() }
    }
}
