package core.app.main.ui.fragment

import android.view.View
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/** The error line retries the translation of the input (through the free-use and limit checks). */
class ErrorTextClickListener(val fragment: TextTranslateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.lastTranslatedText = ""
        fragment.executeTranslate()
    }
}
