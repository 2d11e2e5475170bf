package app.feature.translate.text.actions

import android.view.View
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** The share button of the result (limit code 1022). */
class ShareClickListener(val activity: TextTranslateActivity) : View.OnClickListener {
    override fun onClick(v: View) = activity.shareTranslation()
}
