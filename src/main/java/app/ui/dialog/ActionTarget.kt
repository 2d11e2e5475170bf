package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Base of the app's bound dialogs: shows [view] (a data-binding layout the subclass inflated) in
 * a plain, untitled window and binds it ([binding], also read as mDataBinding / dataBinding).
 * [cancelable] lets back and outside touches close it. While the window is up [stop] has run,
 * after it went away [start]. Layouts that set `click` to the dialog get their clicks in
 * [onViewClick].
 */
open class ActionTarget<T : ViewDataBinding>(context: Context, view: View, cancelable: Boolean) : Dialog(context), View.OnClickListener {
    @JvmField
    val binding: T = DataBindingUtil.bind(view)!!
    val mDataBinding: T get() = binding
    val dataBinding: T get() = binding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    override fun onStart() {
        super.onStart()
        stop()
    }

    override fun onStop() {
        start()
        super.onStop()
    }

    /** Runs once the dialog is gone. */
    open fun start() {}

    /** Runs once the dialog is showing. */
    open fun stop() {}

    override fun onClick(v: View?) {
        if (v != null) onViewClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    open fun onViewClick(v: View) {}

    /** Puts the bound views back to what the layout binds, before a dialog fills them with new values. */
    open fun resetState() {
        binding.invalidateAll()
        binding.executePendingBindings()
    }

    fun showDialog() {
        if (!isShowing) show()
    }

    fun dismissDialog() {
        if (isShowing) dismiss()
    }

    fun showLoading() = showDialog()

    fun dismissLoading() = dismissDialog()
}
