package core.app.main.ui.fragment

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/**
 * As the input's own touch handling (TextTranslateFragment.onTouch): while a finger is on the note
 * text the page's scroll view does not take the gesture, so the note scrolls; released on finger
 * up. The event is not consumed.
 */
class NoteTextTouchListener(val fragment: TextTranslateFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
