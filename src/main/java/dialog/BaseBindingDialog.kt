package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog showing the given inflated layout, reached through its data binding as mDataBinding.
 * cancelable also decides whether a touch outside closes it.
 */
open class BaseBindingDialog<DB : ViewDataBinding>(
    context: Context,
    view: View,
    cancelable: Boolean
) : Dialog(context) {

    val mDataBinding: DB = DataBindingUtil.bind<DB>(view)!!

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }
}
