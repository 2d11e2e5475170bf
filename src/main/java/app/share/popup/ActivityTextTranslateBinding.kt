/*
 * Caps the length of an editable text: onTextChanged records the span just inserted, then
 * afterTextChanged asks getTextLength for the current length and either deletes that span when it
 * exceeds maxLength or passes the length to onTextLength. The deletion range comes from the
 * preceding onTextChanged, so the two callbacks must run in that order for each edit.
 */
package app.share.popup

import android.text.Editable
import android.text.TextWatcher
import android.util.Log

/**
 * Limits the text length: removes the last inserted text once [maxLength] is exceeded,
 * otherwise reports the current length.
 */
class ActivityTextTranslateBinding : TextWatcher{
    /**
     * Start and end of the most recently inserted span; both stay -1 until the first
     * onTextChanged.
     */
    private var startIndex = -1
    private var endIndex = -1
    val maxLength: Int
    val onTextLength: ((length: Int)-> Unit)
    val getTextLength: (() -> Int)

    constructor(
        maxLength: Int,
        onTextLength: (length: Int)-> Unit,
        getTextLength: () -> Int
    ){
        this.maxLength = maxLength
        this.onTextLength = onTextLength
        this.getTextLength = getTextLength
    }

    override fun afterTextChanged(s: Editable) {
        Log.d("HandlerTextWatcher", "afterTextChanged() called with: s = $s")
        getTextLength.invoke().let { length->
            if (length > maxLength) {
                s.delete(startIndex, endIndex)
            } else {
                onTextLength.invoke(length)
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.d("HandlerTextWatcher", "onTextChanged() called with: s = $s, start = $start, before = $before, count = $count")
        startIndex = start;
        // Pasting 5 characters at position 10, for example, records the span 10 to 15.
        endIndex = start + count;
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

}
