package app.core.common.ui.dialog

import android.app.Dialog
import android.view.View
import android.widget.RatingBar
import com.obrodex.audiototext.model.local.Preferences
import ratingdialog.RatingDialog
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Submit of the rating prompt: the next prompt is put off by ten years, the whole stars chosen go
 * to the prompt's listener, and the prompt closes.
 */
class RatingSubmitClickListener(
    private val ratingBar: Ref.ObjectRef<RatingBar>,
    private val ratingDialog: RatingDialog,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, 10)
        Preferences.setNextRateTime(calendar.timeInMillis)
        ratingDialog.listener?.onSelect(ratingBar.element.rating.toInt())
        dialog.dismiss()
    }
}
