package core.app.main.ui.fragment

import android.view.View
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/** The phrase card (today's common phrase) opens that phrase's page. */
class CardViewClickListener(val fragment: TextTranslateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.openPhraseSub()
    }
}
