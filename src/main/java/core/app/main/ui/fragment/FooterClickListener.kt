package core.app.main.ui.fragment

import android.view.View
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/** The footer entry opens the smart dictionary. */
class FooterClickListener(val fragment: TextTranslateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.toTransDict()
    }
}
