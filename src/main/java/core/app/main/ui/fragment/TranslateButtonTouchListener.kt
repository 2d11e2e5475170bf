package core.app.main.ui.fragment

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/**
 * Press feedback of the translate button: it shrinks while pressed and grows back on release.
 * The event is not consumed, so the click still reaches the button.
 */
class TranslateButtonTouchListener(val fragment: TextTranslateFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> fragment.animateVoiceButton(false)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> fragment.animateVoiceButton(true)
        }
        return false
    }
}
