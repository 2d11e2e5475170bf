/*
 * Handles a click in the rating dialog. It saves a time ten years ahead, passes the whole-star
 * rating to the owner's listener, closes the dialog and logs the click.
 */
package app.ui.dialog2

import android.app.Dialog
import android.view.View
import android.widget.RatingBar
import com.obrodex.audiototext.model.local.Preferences
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar
import kotlin.jvm.internal.Ref

class RatingDialogClickListener(
    private val ratingBarRef: Ref.ObjectRef<*>,
    private val owner: SelectionPopup,
    private val ratingDialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val preferences = Preferences
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Calendar field 1 is YEAR, so the saved time is now plus ten years.
        calendar.add(1, 10)
        preferences.lastSyncTime = calendar.time.time
        val rating = (ratingBarRef.element as RatingBar).rating
        // toInt truncates, so a rating of 3.5 becomes 3.
        val rating2 = rating.toInt()
        owner.listener?.onSelect(rating2)
        ratingDialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
