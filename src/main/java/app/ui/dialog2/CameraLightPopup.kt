/*
 * Shows four flash-mode buttons in a wrap-content popup. A tap is routed to onViewClick, which
 * logs an analytics click, passes the matching CameraLightMode to block and then closes the popup.
 */
package app.ui.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import app.ui.binding5.LinearButtonsBinding
import app.ui.dialog.ClickablePopup
import com.garsalix.album.camerax.CameraLightMode
import com.obrodex.audiototext.R

class CameraLightPopup(
    context: Context,
    var block: (CameraLightMode) -> Unit
) : ClickablePopup<LinearButtonsBinding>(
    LayoutInflater.from(context).inflate(R.layout.pop_camera_light, null), true
) {
    init {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Sets the layout's bound click variable to this popup, which routes button taps into
        // onViewClick.
        dataBinding.click = this
    }

    override fun onViewClick(v: View) {
        when (v) {
            dataBinding.buttonFirst -> {
                EventTracker.trackClick(title = "拍照", name = "常亮", aName = "闪光灯")
                block(CameraLightMode.ALWAYS)
            }

            dataBinding.buttonSecond -> {
                EventTracker.trackClick(title = "拍照", name = "自动", aName = "闪光灯")
                block(CameraLightMode.AUTO)
            }

            // buttonFourth maps to OPEN and buttonThird maps to CLOSE. Branch order does not
            // matter, since a view matches at most one branch.
            dataBinding.buttonFourth -> {
                EventTracker.trackClick(title = "拍照", name = "打开", aName = "闪光灯")
                block(CameraLightMode.OPEN)
            }

            dataBinding.buttonThird -> {
                EventTracker.trackClick(title = "拍照", name = "关闭", aName = "闪光灯")
                block(CameraLightMode.CLOSE)
            }
        }
        // Runs after every tap, even one on a view that matches no branch, so block is called at
        // most once per tap.
        dismiss()
    }

}
