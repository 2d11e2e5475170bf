package app.feature.ocr.ui.popup

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.obrodex.audiototext.R

/**
 * Asks which pages an action of the result page takes: the current page ([currentPage], 1-based)
 * or all pages. [allFirst] lists the all-pages choice first. [onSelect] gets 1 for all pages and
 * 0 for the current page.
 */
class SelectRangePopup(
    private val activity: Activity,
    private val title: String,
    private val allFirst: Boolean,
    private val currentPage: Int,
    private val onSelect: (Int) -> Unit,
) {
    fun show() {
        val current = activity.getString(R.string.ocr_range_current, currentPage)
        val all = activity.getString(R.string.ocr_range_all)
        val items = if (allFirst) arrayOf(all, current) else arrayOf(current, all)
        AlertDialog.Builder(activity).setTitle(title).setItems(items) { dialog, which ->
            dialog.dismiss()
            onSelect(if (items[which] == all) 1 else 0)
        }.show()
    }
}
