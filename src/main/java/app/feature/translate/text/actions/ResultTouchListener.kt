package app.feature.translate.text.actions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** Keeps where the result was touched (touchX), where a word popup is placed; the touch goes on to the text. */
class ResultTouchListener(val activity: TextTranslateActivity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) activity.touchX = event.rawX
        return false
    }
}
