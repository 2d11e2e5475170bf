package core.app.main.ui.fragment

import android.view.View
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/** Tapping the translation shows it full screen. */
class ResultTextClickListener(val fragment: TextTranslateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.openFullScreen()
    }
}
