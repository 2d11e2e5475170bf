/*
 * Watches an edit field in SimulTransFragment and, on every change, checks whether the text is
 * blank once characters at or below ' ' are trimmed from both ends. Blank text passes true to
 * setVisibleOrGone for parsingLayout2 and disables imageBackTwo, and other text reverses both.
 * mDataBinding is cast to FragmentSimulTransBinding on each call, so it must hold that binding
 * whenever the text changes.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextWatcher
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.FragmentSimulTransBinding
import com.obrodex.audiototext.ui.fragment.SimulTransFragment

class BlankTextWatcher(private val fragment: SimulTransFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        val text2 = text.toString()
        // length is the start index and first the end index; for "  ab " they finish at 2 and 3,
        // keeping "ab".
        var first = text2.length - 1
        var startFound = false
        var beforeFirst: Boolean
        var length = 0
        // Strips characters <= ' ' from both ends
        while (length <= first) {
            if (text2[if (!startFound) length else first] <= ' ') {
                beforeFirst = true
            } else {
                beforeFirst = false
            }
            if (!startFound) {
                if (!beforeFirst) {
                    startFound = true
                } else {
                    length++
                }
            } else if (beforeFirst) {
                first--
            } else {
                break
            }
        }
        // All-blank text pushes length to first + 1, and empty text skips the loop with first at
        // -1, so both give an empty range here.
        if (text2.subSequence(length, first + 1).toString().isEmpty()) {
            CommonUtils.setVisibleOrGone((fragment.mDataBinding as FragmentSimulTransBinding).parsingLayout2, true)
            (fragment.mDataBinding as FragmentSimulTransBinding).imageBackTwo.isEnabled = false
            return
        }
        CommonUtils.setVisibleOrGone((fragment.mDataBinding as FragmentSimulTransBinding).parsingLayout2, false)
        (fragment.mDataBinding as FragmentSimulTransBinding).imageBackTwo.isEnabled = true
    }

    override fun afterTextChanged(editable: Editable) {}
}
