/*
 * Switches SimulTransFragment's input-related controls as the text changes; all work happens in
 * onTextChanged. It trims the new text, then picks an empty state or a typed state. When the text
 * is empty, it disables imageBackThree and imageBackFour and shows layoutCardOne and
 * layoutCardThree. Any non-blank text hides those cards and enables both buttons.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.binding5.FragmentSimulTransBinding
import com.obrodex.audiototext.ui.fragment.SimulTransFragment

class InputTextWatcher(val fragment: SimulTransFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, changeStart: Int, before: Int, count: Int) {
        // Trims characters at or below space from both ends: start moves forward to the first
        // non-blank char, then end moves back. For "  hi " start goes 0 to 2 and end goes 4 to 3,
        // giving "hi". For empty or all-blank input start passes end, and the result is "".
        val str = text.toString()
        var start = 0
        var end = str.length - 1
        var isScanningFromStart = true
        while (start <= end) {
            val charToCheck = if (isScanningFromStart) str[start] else str[end]
            val isWhitespace = charToCheck <= ' '
            if (isScanningFromStart) {
                if (isWhitespace) {
                    start++
                } else {
                    isScanningFromStart = false
                }
            } else {
                if (isWhitespace) {
                    end--
                } else {
                    break
                }
            }
        }
        val trimmedStr = str.subSequence(start, end + 1).toString()

        // Text made only of spaces counts as empty, so it keeps the empty-state layout.
        if (TextUtils.isEmpty(trimmedStr)) {
            val zeroValue = SimulTransFragment.zeroValue
            (fragment.binding as FragmentSimulTransBinding).imageBackThree.setEnabled(false)
            (fragment.binding as FragmentSimulTransBinding).imageBackFour.setEnabled(false)
            val id = (fragment.binding as FragmentSimulTransBinding).layoutCardOne
            id.setVisibleOrGone(true)
            val id2 = (fragment.binding as FragmentSimulTransBinding).layoutCardThree
            id2.setVisibleOrGone(true)
        } else {
            val zeroValue = SimulTransFragment.zeroValue
            val id = (fragment.binding as FragmentSimulTransBinding).layoutCardOne
            id.setVisibleOrGone(false)
            val id2 = (fragment.binding as FragmentSimulTransBinding).layoutCardThree
            id2.setVisibleOrGone(false)
            (fragment.binding as FragmentSimulTransBinding).imageBackThree.setEnabled(true)
            (fragment.binding as FragmentSimulTransBinding).imageBackFour.setEnabled(true)
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
