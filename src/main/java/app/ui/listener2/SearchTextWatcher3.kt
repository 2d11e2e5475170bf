/*
 * Runs the fragment view model's search with the whole text on every change. Empty text calls
 * updateEmptyState(true) instead of searching.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.obrodex.audiototext.ui.fragment.RCSearchPDFFragment

class SearchTextWatcher3(private val fragment: RCSearchPDFFragment) : TextWatcher {
    public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val key: String = s.toString()

        // The search runs on every keystroke, with no delay between calls.
        if (!TextUtils.isEmpty(key)) {
            this.fragment.viewModel.search(key)
        } else {
            this.fragment.updateEmptyState(true)
        }
    }

    public override fun afterTextChanged(s: Editable?) {
    }
}
