/*
 * Turns two quick taps on a TextView into a dictionary lookup: the second tap highlights the word
 * under the finger, records the tap position on the fragment and asks the fragment's view model to
 * translate the word, while a slower tap paints the whole text in plain colors and clears the
 * selection. The fragment holds all the shared state: the last tap time, the selected word and the
 * popup coordinates.
 */
package app.ui.listener2

import android.graphics.Color
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.hd.rectificationlib.R
import com.obrodex.audiototext.ui.fragment.TransDictFragment

class DictTextTouchListener(val fragment: TransDictFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentTime = System.currentTimeMillis()
            val highlightColor = BackgroundColorSpan(Color.parseColor("#1c4888"))
            val textColor = ForegroundColorSpan(Color.WHITE)
            // A second tap within 500 ms selects the word under the finger
            if (currentTime - fragment.lastActionTime < 500) {
                // The cast means the listener must only be attached to a TextView.
                val focusedText = view as TextView
                val text = focusedText.text
                if (text is Spannable) {
                    // The character offset at the touch point is widened to word bounds by the
                    // fragment's findWordStart and findWordEnd.
                    val offset: Int = focusedText.getOffsetForPosition(event.x, event.y)
                    val word = (text as Spannable)
                    val start: Int = fragment.findWordStart(word, offset)
                    val end: Int = fragment.findWordEnd(word, offset)
                    fragment.selectedWord = text.subSequence(start, end).toString()
                    if (fragment.selectedWord != null) {
                        word.setSpan(highlightColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        word.setSpan(textColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        focusedText.setText(text, TextView.BufferType.SPANNABLE)
                        // Raw coordinates are relative to the screen, not to the view.
                        fragment.popupX = event.rawX
                        fragment.popupY = event.rawY
                        Log.e("wzh", "选中文本" + fragment.stripNonAlphanumeric(fragment.selectedWord!!.trim()))
                        fragment.transDictVm.getTransDictEx(fragment.stripNonAlphanumeric(fragment.selectedWord!!.trim()))
                    }
                }
            } else {
                // A single tap clears an earlier selection: whole-text spans set a transparent
                // background and black text, then selectedWord is reset to null.
                val focusedText: TextView = view as TextView
                val text = focusedText.getText()
                if (text is Spannable) {
                    if (fragment.selectedWord != null) {
                        val highlightColor3: BackgroundColorSpan = BackgroundColorSpan(fragment.getColor2(R.color.transparent))
                        val textColor3: ForegroundColorSpan = ForegroundColorSpan(Color.BLACK)
                        val word: Spannable = text
                        word.removeSpan(highlightColor3)
                        word.removeSpan(textColor3)
                        // The new spans run from 0 to text.length, so the whole text gets the
                        // transparent background and black text.
                        word.setSpan(highlightColor3, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        word.setSpan(textColor3, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        focusedText.setText(text, TextView.BufferType.SPANNABLE)
                        fragment.selectedWord = null
                    }
                }
            }
            // Stored on every ACTION_DOWN, so taps at 1000 and 1400 ms select a word, and a third
            // tap at 1800 ms selects again rather than clearing.
            fragment.lastActionTime = currentTime
        }
        // Returning true consumes every event, so the TextView's own touch handling does not run.
        return true
    }
}
