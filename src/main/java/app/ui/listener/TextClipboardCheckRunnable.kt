/*
 * Resets the paste button to its default icon and main colour when the clipboard holds nothing
 * usable. That covers three cases: no primary clip, a clip with zero items, or first-item text
 * that is blank or the literal word null. When usable text is present, the button is left as it
 * is.
 */
package app.ui.listener

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

class TextClipboardCheckRunnable(val activity: TextTranslateActivity):Runnable{
    override fun run() {
        val cm = this.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (cm.hasPrimaryClip()){
            // Returns early so that getItemAt(0) below is never reached on an empty clip.
            if (cm.primaryClip!=null && cm.primaryClip?.itemCount == 0){
                val drawable: Drawable? = activity.getDrawable(R.drawable.ic_paste)
                activity.binding.tvPaste.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                activity.binding.tvPaste.setTextColor(activity.getColor(R.color.main_color))
                return
            }
            // Calling toString on null text gives the string "null", which the next check treats
            // as empty.
            val text: String? = cm.primaryClip?.getItemAt(0)?.text.toString().trim()
            if (text.isNullOrEmpty() || text == "null" || text == "NULL") {
                val drawable: Drawable? = activity.getDrawable(R.drawable.ic_paste)
                activity.binding.tvPaste.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                activity.binding.tvPaste.setTextColor(activity.getColor(R.color.main_color))
            }
        }else{
            val drawable: Drawable? = activity.getDrawable(R.drawable.ic_paste)
            activity.binding.tvPaste.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            activity.binding.tvPaste.setTextColor(activity.getColor(R.color.main_color))
        }
    }
}
