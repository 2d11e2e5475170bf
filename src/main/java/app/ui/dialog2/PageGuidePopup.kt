/*
 * Popup of wrap-content size that shows a swipe hint text chosen by isSingle and appears centered
 * with a translation animation.
 */
package app.ui.dialog2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding5.PageGuideBinding
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.R

class PageGuidePopup(context: Context, isSingle: Boolean) :
    ClickablePopup<PageGuideBinding>(LayoutInflater.from(context).inflate(2131493378, null), true) {
    init {
        // isSingle true tells the user that swiping left adds a new page, and false that it shows
        // the next item.
        val tip = if (isSingle) "左滑可添加新页面" else "左滑可查看下一条信息"
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        dataBinding.tvGuide.text = tip
    }

    override fun showWithAnimation() {
        // The style is set before showAtLocation so that this showing uses the animation.
        animationStyle = R.style.midTranslationAnimation
        showAtLocation(rootView, Gravity.CENTER, 0, 0)
    }
}
