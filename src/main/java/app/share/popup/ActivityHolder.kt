package app.share.popup

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.widget.TextView

/**
 * The export progress popup of the crop and multi-image pages, over [activity]: setting
 * [progress] shows it with "N%"; 100 or a negative value (failure) closes it on the main thread
 * (DismissActivityTask).
 */
class ActivityHolder(@JvmField val activity: Activity?) {
    private var dialog: AlertDialog? = null
    private var text: TextView? = null

    var progress: Int = 0
        set(value) {
            field = value
            if (value in 0..99) show(value) else Handler(Looper.getMainLooper()).post(DismissActivityTask(this))
        }

    private fun show(value: Int) {
        val host = activity ?: return
        if (host.isFinishing) return
        if (dialog == null) {
            text = TextView(host).apply { setPadding(48, 48, 48, 48) }
            dialog = AlertDialog.Builder(host).setView(text).setCancelable(false).create()
        }
        text?.text = "$value%"
        if (dialog?.isShowing != true) dialog?.show()
    }

    fun dismissActivity() {
        dialog?.dismiss()
        dialog = null
    }
}
