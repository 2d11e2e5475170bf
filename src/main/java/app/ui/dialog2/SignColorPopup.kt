/*
 * Popup of three color icons used on the signature page. A click records an analytics event and
 * swaps the icons so only the clicked one shows its selected drawable. It then hands the parsed
 * color int to colorCallback.
 */
package app.ui.dialog2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventTracker
import app.ui.binding5.ImageActionBinding
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.R

class SignColorPopup(context: AppCompatActivity) : ClickablePopup<ImageActionBinding>(
    LayoutInflater.from(context).inflate(R.layout.pop_sign_color, null),
    true) {
        
    init {
        // Not focusable, so the window behind keeps focus and key input; touches outside the popup
        // are still delivered to it.
        isFocusable = false
        isOutsideTouchable = true
        // Hands this popup to the layout as its click handler.
        dataBinding.click = this
    }
    
    /**
     * Index 0, 1 and 2 map to black, red and blue; any other index, for example 5, leaves all
     * three icons unselected.
     */
    fun updateSelection(index: Int) {
        dataBinding.firstIcon.setImageResource(
            if (index == 0) R.drawable.icon_edit_black_selected else R.drawable.icon_edit_black
        )
        dataBinding.secondIcon.setImageResource(
            if (index == 1) R.drawable.icon_edit_red_selected else R.drawable.icon_edit_red
        )
        dataBinding.thirdIcon.setImageResource(
            if (index == 2) R.drawable.icon_edit_blue_selected else R.drawable.icon_edit_blue
        )
    }

    /**
     * Receives the chosen color; while it is null, clicks only update the icons and log the event.
     */
    var colorCallback: ((Int) -> Unit)? = null

    override fun onViewClick(v: View) {
        when (v) {
            dataBinding.firstIcon -> {
                EventTracker.trackClick(
                    title = "创建签名页",
                    name = "黑色"
                )

                updateSelection(0)
                colorCallback?.invoke(Color.parseColor("#1E1F26"))
            }
            dataBinding.secondIcon -> {
                EventTracker.trackClick(
                    title = "创建签名页",
                    name = "红色"
                )
                updateSelection(1)
                colorCallback?.invoke(Color.parseColor("#F32C18"))
            }
            dataBinding.thirdIcon -> {
                EventTracker.trackClick(
                    title = "创建签名页",
                    name = "蓝色"
                )
                updateSelection(2)
                colorCallback?.invoke(Color.parseColor("#4F8DFF"))
            }
        }
    }
}
