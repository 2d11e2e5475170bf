package app.core.common.ui.dialog

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touches on a prompt's window frame are left to the dialog, which closes on a touch outside its
 * content (setCanceledOnTouchOutside).
 */
object DecorTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?) = false
}
