package app.feature.translate.text.actions

import android.view.View
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** The collect button of the result: collects or un-collects the record on show. */
class CollectClickListener(val activity: TextTranslateActivity) : View.OnClickListener {
    override fun onClick(v: View) = activity.toggleFavorite()
}
