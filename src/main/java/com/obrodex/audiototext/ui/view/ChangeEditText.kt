/*
 * An edit text that passes its whole text to an optional callback after every change. Both
 * constructors register the same watcher. The watcher reads onEditChange each time it fires, so
 * the callback can be set or replaced at any time after construction.
 */
package com.obrodex.audiototext.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

class ChangeEditText : androidx.appcompat.widget.AppCompatEditText {
    /**
     * Text applied inside the superclass constructor is set before this watcher is added, so it
     * never reaches the callback.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onEditChange?.invoke(s.toString())
            }
        })
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onEditChange?.invoke(s.toString())
            }
        })
    }

     /**
      * When this is null, changes are dropped. The callback gets the text after the edit, not the
      * changed range.
      */
     var onEditChange: ((String)->Unit)? = null


}
