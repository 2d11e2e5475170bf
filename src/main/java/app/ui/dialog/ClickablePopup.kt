/*
 * Base popup bound to a data-binding layout from an existing view, with click handling and
 * centered display. The constructor binds the view and installs a dismiss listener. When outside
 * touches should not dismiss the popup, it also installs a touch interceptor. onClick passes a
 * click to onViewClick only when CommonUtils.shouldAllowClick permits it, and reports every click
 * to the analytics helper either way.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obrodex.audiototext.utils.CommonUtils
import com.garsalix.frame.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@SuppressLint("ClickableViewAccessibility")
open class ClickablePopup<T : ViewDataBinding> : BasePopupWindow, View.OnClickListener {
    var selectedIndex = 0
    lateinit var dataBinding: T
    var displayMode = 0

    constructor(view: View, outSideDismiss: Boolean) : super(view) {
        // bind returns null when the view is not a data-binding layout root, so the !! throws in
        // that case.
        dataBinding = DataBindingUtil.bind<T>(view)!!
        setOnDismissListener(PopupDismissListener(this))
        if (!outSideDismiss) setTouchInterceptor(PopupTouchInterceptor(this))
    }

    open fun onViewClick(view: View) {}

    /** Called when the popup has closed (after the page is lit again). */
    open fun onDismiss() {}

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (!CommonUtils.shouldAllowClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        onViewClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 展示PopUpWindow窗体
     */
    open fun showWithAnimation() {
        setBackgroundAlpha(0.6f)
        setBackgroundAlpha(0.6f)
        animationStyle = R.style.CenterAnimStyle
        showAtLocation(rootView, Gravity.CENTER, 0, 0)
    }
}
