package app.recognize.core.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * A question with confirm and cancel (e.g. leaving the camera page with photos taken); confirming
 * runs [confirmCallback], cancelling only closes it.
 */
class CommonDialog(private val activity: Activity, private val messageRes: Int) {
    var confirmCallback: () -> Unit = {}
    var dialog: AlertDialog? = null

    fun show() {
        dialog = AlertDialog.Builder(activity)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { _, _ -> confirmCallback() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
