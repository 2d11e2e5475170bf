package core.app.main.ui.fragment

import android.view.View
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/** The phrase panel's "more" opens the common phrases home. */
class ActionTextClickListener(val fragment: TextTranslateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewMorePhrases()
    }
}
