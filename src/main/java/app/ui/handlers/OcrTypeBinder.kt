/*
 * Binds each OCR type to a title item, marks the item equal to selectedType as selected, and
 * passes a click to onSelect. A click doesn't change the selection by itself: the caller has to
 * call selectOcrType.
 */
package app.ui.handlers

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.binding5.TitleBinding3
import app.ui.binding.BaseBindingFragment
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrType

class OcrTypeBinder(
    private val bottomMargin: Int = 0,
    private val onSelect: (RCOcrType) -> Unit
):BaseBindingFragment<ViewDataBinding, Any>(R.layout.title_item3) {

    var selectedType=RCOcrType.OCR_ALL

    override fun bind(binding: ViewDataBinding, model: Any, position: Int, payloadCount: Int) {
        binding as TitleBinding3
        model as RCOcrType
        with(binding) {
            // The margin params are assigned back to layoutParams so that the view picks up the
            // changed bottom margin. The margin defaults to 0.
            val params = titleView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin=bottomMargin
            titleView.layoutParams=params
            titleView.text = model.des
            titleView.isSelected=model==selectedType
            titleView.setOnClickListener {
                onSelect(model)
            }
        }
    }

    /**
     * With refresh false only the stored type changes, so items that are already bound keep their
     * old selected state until bind runs for them again.
     */
    fun selectOcrType(type: RCOcrType, refresh:Boolean){
        selectedType=type
        if (refresh)refresh()
    }
}
