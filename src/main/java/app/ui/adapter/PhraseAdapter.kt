/*
 * Binds phrase items and records every binding it fills in items, hiding the divider on the final
 * row.
 */
package app.ui.adapter

import app.ui.base.binding.BaseBindingAdapter
import androidx.core.view.isVisible
import app.ui.binding5.PhraseItemBinding
import com.obrodex.audiototext.model.bean.PhraseItem

class PhraseAdapter : BaseBindingAdapter<PhraseItem, PhraseItemBinding>(2131493230) {
    var items: MutableList<PhraseItemBinding> = mutableListOf()
    override fun getItemType(): Int {
        return 1
    }

    override fun onBindData(dataBinding: PhraseItemBinding, data: PhraseItem, position: Int, itemType: Int) {
        dataBinding.setItem(data)
        dataBinding.run {
            // The divider is hidden under the last item
            viewLine.isVisible = !(position == dataList.size - 1)
        }
        // items grows on every bind, including rebinds of recycled views, so one binding can
        // appear more than once.
        items.add(dataBinding)
    }
}
