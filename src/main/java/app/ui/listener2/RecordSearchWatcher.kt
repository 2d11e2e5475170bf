/*
 * Reacts to each finished edit of the record search box. It toggles the clear button, stores the
 * text in the record view model and runs a search with it. It also saves the text as the last
 * search key.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextWatcher
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.SearchListBinding
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.fragment.RCSearchFragment

class RecordSearchWatcher(val fragment: RCSearchFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val binding = fragment.binding as SearchListBinding
        CommonUtils.setVisibleOrGone(binding.searchClear, s.toString().isNotEmpty())
        fragment.recordVm.unusedCounter = 2
        fragment.recordVm.pendingRenameText = s.toString()
        // The search is limited to the fragment's parentId and runs again with the full text after
        // every edit.
        fragment.searchViewModel.searchRecord(s.toString(), fragment.parentId)
        Preferences.lastSearchKey = s.toString()
    }

}
