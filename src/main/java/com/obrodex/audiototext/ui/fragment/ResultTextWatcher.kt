/*
 * Keeps the result bean in step with the text field: every edit is copied into tempText, and the
 * parent callback's setLoading receives the bean's canCorrection() value.
 */
package com.obrodex.audiototext.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.obrodex.audiototext.model.bean.RCOcrResultBean

class ResultTextWatcher(private val bean: RCOcrResultBean,
                        private val fragment: RCOcrWordsFragment)
    : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        bean.tempText = s.toString()
        fragment.resultProvider?.setLoading(bean.canCorrection())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
