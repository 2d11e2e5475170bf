/*
 * Popup that inflates the image drag guide layout and sizes itself to that content. When
 * showWithAnimation is called, it appears centred using the dragFlyAnimation style.
 */
package app.ui.dialog2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding5.ImageDragGuideBinding
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.R

class ImageDragGuidePopup(context: Context) : ClickablePopup<ImageDragGuideBinding>(
    LayoutInflater.from(context).inflate(
        R.layout.pop_image_drag_guide,
        null),
    true) {
    
    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    
    /**
     * The animation style is set right before showing so it applies to this appearance; zero
     * offsets keep the popup centred.
     */
    override fun showWithAnimation() {
        animationStyle = R.style.dragFlyAnimation
        showAtLocation(
            rootView,
            Gravity.CENTER,
            0,
            0)
    }
}
