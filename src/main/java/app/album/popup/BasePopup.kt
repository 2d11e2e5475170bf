package app.album.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A sheet over the bottom of its activity's screen, showing [view] (a bound layout, [mDataBinding]);
 * with [outsideDismiss] a touch outside it or back closes it.
 */
open class BasePopup<T : ViewDataBinding>(private val host: Context, view: View, outsideDismiss: Boolean) :
    PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, outsideDismiss) {

    val mDataBinding: T = DataBindingUtil.bind(view)!!

    init {
        isOutsideTouchable = outsideDismiss
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() {
        showAtLocation((host as Activity).window.decorView, Gravity.BOTTOM, 0, 0)
    }
}
