/*
 * Builds a tip popup with a fixed tip string and reports a width and a height through the two
 * callbacks while it is being constructed.
 */
package app.ui.dialog2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding5.CorrectedSizePopupBinding
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.R

class SizeMeasurePopup(
    context: AppCompatActivity,
    private var onWidthMeasured: (Int) -> Unit,
    private var onHeightMeasured: (Int) -> Unit
) : ClickablePopup<CorrectedSizePopupBinding>(
    LayoutInflater.from(context).inflate(R.layout.pop_corrected, null),
    true
) {
    private var activity: AppCompatActivity = context

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        dataBinding.tvTip.text = activity.getString(R.string.tip_corrected_size)

        // Measure manually
        val popupView = LayoutInflater.from(activity).inflate(R.layout.pop_corrected, null)
        // A separately inflated copy of the layout is measured with unspecified specs, so the
        // numbers are its natural content size. Both callbacks run before the constructor returns.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        onWidthMeasured(popupView.measuredWidth)
        onHeightMeasured(popupView.measuredHeight)
    }
}
