/*
 * Base DialogFragment that inflates a data-binding layout by id and sizes and places its window
 * from overridable hooks. onCreate sets a no-title style, and onCreateView inflates the binding.
 * onStart then applies the cancel rules, a key listener and the window's gravity, dim, width and
 * height. Width is a fraction of the display width taken from getScaleWidth, and height is
 * wrap-content by default. showDialog uses the class's string form as the fragment tag.
 */
package app.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * DataBinding 弹窗基类
 */
abstract class BaseDialogFragment<T : ViewDataBinding>(private val layoutId: Int) :
    DialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: T
    /**
     * Captured in onActivityCreated and null until then.
     */
    var hostActivity: Activity? = null

    /**
     * 按 getScaleWidth() 的系数计算弹窗的宽
     */
    open fun getWindowWidth(): Int {
        // For example, a 1080-pixel-wide display times the default 0.8 gives 864; with no activity
        // the metrics stay zero and the width is 0.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return (getScaleWidth() * displayMetrics.widthPixels).toInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hostActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created, so the style applies to it; a zero theme leaves the
        // default dialog theme in place.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, container, false)
        return dataBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val currentDialog = dialog
        if (currentDialog != null) {
            currentDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
            currentDialog.setCancelable(isDialogCancelable())
            currentDialog.setOnKeyListener(DialogKeyListener(this))
            val window = currentDialog.window
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            if (window != null) {
                // A transparent window background lets the layout's own background show. Every
                // attribute below comes from an overridable hook and is applied again on each
                // onStart.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val attributes = window.attributes
                attributes.gravity = getGravity()
                attributes.dimAmount = getDimAmount()
                attributes.width = getWindowWidth()
                attributes.height = getWindowHeight()
                window.attributes = attributes
            }
        }
    }

    fun closeDialog() {
        // Lets the dismissal go through even after the host's state is saved, where dismiss()
        // would throw.
        dismissAllowingStateLoss()
    }

    fun dismissDialog() = closeDialog()

    fun showDialog(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.toString())
    }

    open fun isDialogCancelable(): Boolean {
        return true
    }

    open fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    open fun isBackPressEnabled(): Boolean {
        return true
    }

    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    //宽设置，默认0.8
    open fun getScaleWidth(): Float {
        return 0.8f
    }

    open fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 蒙层暗度
     */
    open fun getDimAmount(): Float {
        return 0.7f
    }
}
