/*
 * Watches the vocabulary book's search box. Clearing it restores the full word list in both the
 * vertical and horizontal adapters. Non-empty text is stored as pendingText and shows the clear
 * and search views.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.VocalBookBinding
import com.obrodex.audiototext.ui.fragment.VocalBookFragment

class VocalBookSearchWatcher(val fragment: VocalBookFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (TextUtils.isEmpty(s?.toString())) {
            // allWords must be non-null whenever the text becomes empty, or the `!!` throws.
            fragment.transDictAdapter.setItems(fragment.allWords!!)
            fragment.transDictHorAdapter.setItems(fragment.allWords!!)
        } else {
            // s cannot be null here, since TextUtils.isEmpty returns true for null.
            fragment.pendingText = s?.toString()!!
            val binding = fragment.binding as VocalBookBinding
            // pendingText was just set to non-empty text, so this branch always makes both views
            // visible.
            CommonUtils.setVisibleOrGone(binding.searchClear, !TextUtils.isEmpty(fragment.pendingText ?: ""))
            CommonUtils.setVisibleOrGone(binding.tvSearch, !TextUtils.isEmpty(fragment.pendingText ?: ""))
        }
    }
}
