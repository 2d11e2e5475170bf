/*
 * Binds one translate record to its list item, showing the original content and its translation in
 * two text views. The casts at the start of bind throw ClassCastException for a binding or model
 * of another type.
 */
package app.ui.handlers

import androidx.databinding.ViewDataBinding
import app.audio.text.databinding.TranslateRecordItemBinding
import app.ui.binding.BaseBindingFragment
import com.hd.trans.db.bean.TranslateRecord
import com.obrodex.audiototext.R

class TranslateRecordBinder:BaseBindingFragment<ViewDataBinding, Any>(R.layout.translate_record_item) {
    override fun bind(
        binding: ViewDataBinding,
        model: Any,
        position: Int,
        payloadCount: Int
    ) {
        binding as TranslateRecordItemBinding
        model as TranslateRecord
        with(binding) {
            contentOrigText.text = model.contentOrig
            contentTranslateText.text = model.contentTranslate
        }
    }
}
