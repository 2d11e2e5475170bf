/*
 * Offers three stroke widths as icons. A tap records an analytics click, swaps the images so only
 * the tapped icon looks selected, and reports a width through onWidthSelected: 10, 20 or 30 for
 * the first, second and third icon.
 */
package app.ui.dialog2

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventTracker
import app.ui.binding5.ImageButtonsBinding
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.R

class SignStrokePopup(context: AppCompatActivity) : ClickablePopup<ImageButtonsBinding>(
    LayoutInflater.from(context).inflate(R.layout.pop_sign_stroke, null),
    true
) {

    /**
     * When this is null, a tap only updates the icons and records the event.
     */
    var onWidthSelected: ((Int) -> Unit)? = null
    /**
     * An index of 0, 1 or 2 selects one icon; any other value shows all three as normal.
     */
    fun selectStroke(index: Int) {
        // Show the selected icon for the chosen stroke, the normal one for the others
        dataBinding.iconFirst.setImageResource(
            if (index == 0) R.mipmap.ic_sign_stroke_s_selected else R.mipmap.ic_sign_stroke_s_normal
        )
        dataBinding.iconSecond.setImageResource(
            if (index == 1) R.mipmap.ic_sign_stroke_m_selected else R.mipmap.ic_sign_stroke_m_normal
        )
        dataBinding.iconThird.setImageResource(
            if (index == 2) R.mipmap.ic_sign_stroke_l_selected else R.mipmap.ic_sign_stroke_l_normal
        )
    }

    init {
        isFocusable = false
        // Passes this popup to the binding as its click handler, so icon taps arrive in
        // onViewClick.
        isOutsideTouchable = true
        dataBinding.setClick(this)
    }
    override fun onViewClick(view: View) {
        with(dataBinding) {
            when (view) {
                iconFirst -> {
                    EventTracker.trackClick("创建签名页", name = "小号")
                    selectStroke(0)
                    onWidthSelected?.invoke(10)
                }
                iconSecond -> {
                    EventTracker.trackClick("创建签名页", name = "中号")
                    selectStroke(1)
                    onWidthSelected?.invoke(20)
                }
                iconThird -> {
                    EventTracker.trackClick("创建签名页", name = "大号")
                    selectStroke(2)
                    onWidthSelected?.invoke(30)
                }
            }
        }
    }
}
