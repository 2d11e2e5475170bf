/*
 * Selects a word in a TransDictFragment TextView by touch and looks it up. Only ACTION_DOWN is
 * handled, and the gap since fragment.lastActionTime decides what happens. A second press within
 * 500 ms highlights the word under the finger, stores the popup position and starts a dictionary
 * lookup. A slower press clears the highlight and selectedWord. Every event returns true, so the
 * view's own touch handling never runs.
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
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.hd.rectificationlib.R
import com.obrodex.audiototext.ui.fragment.TransDictFragment

class TextSelectTouchListener(val fragment: TransDictFragment) : View.OnTouchListener {
    /**
     * Spans added by the last highlight or clear. A clear removes only these, so other spans on
     * the text are left alone.
     */
    private val addedSpans = mutableListOf<Any>()
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val DEFAULT_INDEX = TransDictFragment.DEFAULT_INDEX
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentTime = System.currentTimeMillis()
            val backColor = Color.parseColor("#1c4888")
            val backgroundColor = BackgroundColorSpan(backColor)
            val foregroundColor = ForegroundColorSpan(Color.WHITE)
            // lastActionTime is set after every down press. For presses at 0, 300 and 1000 ms, the
            // second selects a word (gap 300) and the third clears it (gap 700).
            val timeInterval = currentTime - fragment.lastActionTime
            // A second touch within 500 ms selects the word under the finger
            if (timeInterval < 500L) {
                val textView = v as TextView
                val textStr = textView.text
                // Plain, non-Spannable text cannot take the highlight; the press still updates
                // lastActionTime.
                if (textStr is Spannable) {
                    val x = event.x
                    val y = event.y
                    val touchOffset = textView.getOffsetForPosition(x, y)
                    val text = textStr as Spannable
                    // Bounds come from the fragment's helpers around the character offset under
                    // the touch point. The substring and both spans cover wordStart up to but not
                    // including wordEnd.
                    val wordStart = fragment.findWordStart(text, touchOffset)
                    val wordEnd = fragment.findWordEnd(text, touchOffset)
                    val subStr = textStr.subSequence(wordStart, wordEnd)
                    fragment.selectedWord = subStr.toString()
                    if (fragment.selectedWord != null) {
                        text.setSpan(backgroundColor, wordStart, wordEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        (textStr as Spannable).setSpan(foregroundColor, wordStart, wordEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        addedSpans.addAll(listOf(backgroundColor, foregroundColor))
                        textView.setText(textStr, TextView.BufferType.SPANNABLE)
                        // Raw screen coordinates are stored, not coordinates local to the view.
                        fragment.popupX = event.rawX
                        fragment.popupY = event.rawY
                        val word = fragment.selectedWord
                        val words = fragment.stripNonAlphanumeric(word!!.trim())
                        Log.e("TransDict", "选中文本$words")
                        val vm = fragment.transDictVm
                        val searchWord = fragment.selectedWord
                        val normalizeWord = fragment.stripNonAlphanumeric(searchWord!!.trim())
                        // The lookup uses the trimmed, normalized word, not the raw selection.
                        // The answer goes to hisTransWordResult, whose observer opens the word popup.
                        vm.viewModelScope.launch {
                            // runCatching swallows a failed lookup, so hisTransWordResult keeps
                            // its previous value.
                            runCatching { vm.transRepository.getTransDictEx(normalizeWord) }
                                .onSuccess { vm.hisTransWordResult.value = it }
                        }
                    }
                }
            } else {
                val textView = v as TextView
                val textStr = textView.text
                // The clear runs only while a word is selected, so further slow presses after a
                // clear do nothing.
                if (textStr is Spannable && fragment.selectedWord != null) {
                    val transparentColor = fragment.getColor2(R.color.transparent)
                    val transparentBg = BackgroundColorSpan(transparentColor)
                    val blackColor = Color.BLACK
                    val blackTextColor = ForegroundColorSpan(blackColor)
                    val text = textStr as Spannable
                    // The previous highlight spans are removed first. Then a transparent
                    // background and black text are laid over the whole text and remembered, so
                    // the next clear removes them too.
                    addedSpans.forEach { text.removeSpan(it) }
                    addedSpans.clear()
                    text.setSpan(transparentBg, 0, textStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text.setSpan(blackTextColor, 0, textStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    addedSpans.addAll(listOf(transparentBg, blackTextColor))
                    textView.setText(textStr, TextView.BufferType.SPANNABLE)
                    fragment.selectedWord = null
                }
            }
            fragment.lastActionTime = currentTime
        }
        return true
    }
}
