package app.feature.translate.text.actions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/**
 * Press feedback of the translate button: it shrinks while pressed and grows back on release.
 * The event is not consumed, so the click still reaches the button.
 */
class TranslateButtonTouchListener(val activity: TextTranslateActivity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> activity.animatePressState(false)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> activity.animatePressState(true)
        }
        return false
    }
}
