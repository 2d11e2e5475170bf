package app.feature.translate.text.actions

import android.view.View
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** The copy button of the result (limit code 1020). */
class CopyClickListener(val activity: TextTranslateActivity) : View.OnClickListener {
    override fun onClick(v: View) = activity.copyTranslation()
}
