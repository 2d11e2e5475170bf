/*
 * On each edit, removes any queued fragment.delayedTask from the fragment's handler. After the
 * edit, it stores the text in pendingText, shows the clear button only when that text is
 * non-empty, and posts delayedTask again.
 */
package app.ui.handlers

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.base.ui.ext.view.setVisibleOrGone
import com.obrodex.audiototext.ui.fragment.home.ToolsSearchFragment

class SearchTextWatcher(
    private val fragment: ToolsSearchFragment
) : TextWatcher {

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        fragment.handler.removeCallbacks(fragment.delayedTask)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // The !! throws NullPointerException when editable is null.
        fragment.pendingText = editable?.toString()!!
        fragment.binding.searchClear.setVisibleOrGone(!TextUtils.isEmpty(fragment.pendingText ?: ""))
        fragment.handler.post(fragment.delayedTask)
    }
}
