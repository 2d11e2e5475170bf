/*
 * Keeps the clear icon visible only while the search field has text. After every edit it runs
 * searchByKey on the fragment's view model with the new text.
 */
package com.obrodex.audiototext.ui.fragment.identification

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ui.binding5.SearchSpecBinding
import app.base.kit.view.ViewUtils

class SearchSpecTextWatcher(@JvmField val binding: SearchSpecBinding, @JvmField val fragment: SearchSpecFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        ViewUtils.setVisible(binding.ivClear, !TextUtils.isEmpty(s))
        // Throws if searchViewModel has no value yet; a null s would be passed as the string
        // "null".
        val viewModel: SearchSpecViewModel = fragment.searchViewModel.value!!
        viewModel.searchByKey(s.toString())
    }
}
