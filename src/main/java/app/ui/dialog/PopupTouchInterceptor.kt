package app.ui.dialog

import android.view.MotionEvent
import android.view.View

/**
 * For popups that must not close on a touch outside: such touches are consumed before the window
 * acts on them; touches inside reach the content as usual.
 */
class PopupTouchInterceptor(val popup: ClickablePopup<*>) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) return true
        return event.action == MotionEvent.ACTION_DOWN &&
            (event.x < 0 || event.y < 0 || event.x >= v.width || event.y >= v.height)
    }
}
