/*
 * A Runnable that checks the system clipboard through the fragment's activity. When there is no
 * usable text, it shows the grey clipboard icon and the home_main_text colour on the fragment's
 * timeView. When there is text, it leaves timeView as it is.
 */
package app.ui.listener2

import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import com.hd.trans.R
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

class ClipboardCheckTask(private val fragment: TextTranslateFragment) : Runnable {

    override fun run() {
        val clipboardManager =
            fragment.requireBaseActivity().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // If primaryClip is null, null != 0 still passes and the first item's text is null. The
        // template below turns that into the string "null", which the next check treats as empty.
        if (clipboardManager.hasPrimaryClip() && clipboardManager.primaryClip?.itemCount != 0) {
            val item = clipboardManager.primaryClip?.getItemAt(0)?.text
            val txt = "${item}".trim()
            // Only an empty clip is shown as greyed out here
            if (txt.isEmpty() || txt == "null" || txt == "NULL") {
                val drawable = fragment.requireBaseActivity().getDrawable(
                    R.mipmap.ic_clipboard_grey
                )
                fragment.binding.timeView.setCompoundDrawablesWithIntrinsicBounds(
                    drawable, null, null, null
                )
                fragment.binding.timeView.setTextColor(fragment.getColor2(R.color.home_main_text))
            }
        } else {
            val drawable = fragment.requireBaseActivity().getDrawable(
                R.mipmap.ic_clipboard_grey
            )
            fragment.binding.timeView.setCompoundDrawablesWithIntrinsicBounds(
                drawable, null, null, null
            )
            fragment.binding.timeView.setTextColor(fragment.getColor2(R.color.home_main_text))
        }
    }
}
