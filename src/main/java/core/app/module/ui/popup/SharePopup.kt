package core.app.module.ui.popup

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.obrodex.audiototext.model.bean.RCShareType

/**
 * The share panel of a result page: one entry per way of sharing, the [RCShareType]s up to index
 * [lastTextWay] (chat apps, text and document files), then the files made from the pages, and the pictures
 * themselves when [withImage]. A pick goes to the callback; the page dismisses the panel.
 */
class SharePopup(context: Context, lastTextWay: Int, withImage: Boolean) {
    private val ways = RCShareType.values().filterIndexed { i, type ->
        i <= lastTextWay || type == RCShareType.PDF || type == RCShareType.PDFPREVIEW ||
            (withImage && (type == RCShareType.LONGPIC || type == RCShareType.PIC))
    }
    private var callback: (RCShareType) -> Unit = {}
    private val dialog = AlertDialog.Builder(context)
        .setItems(ways.map { it.name }.toTypedArray()) { _, which -> callback(ways[which]) }
        .create()

    fun setShareCallback(callback: (RCShareType) -> Unit) {
        this.callback = callback
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
