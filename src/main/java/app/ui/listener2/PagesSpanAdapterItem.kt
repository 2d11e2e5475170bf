/*
 * Binds one RCPages entry into a pages_item row of a span grid, using the span width given at
 * construction.
 */
package app.ui.listener2

import androidx.databinding.ViewDataBinding
import app.ui.binding.BaseBindingItem
import app.ui.binding5.PagesItemBinding
import app.ui.ext.visible
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCPages

class PagesSpanAdapterItem(var spanSize: Int):
    BaseBindingItem(R.layout.pages_item){
    override fun getSpanCount(): Int = spanSize
    var selectedPosition = 0
    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int, itemCount: Int) {
        val vBinding = binding as PagesItemBinding
        val pages = item as RCPages
        // Only the row whose position equals selectedPosition shows the select mark, and the mark
        // changes only when rows are bound again.
        val showStatus = selectedPosition == position
        vBinding.ivSelect.visible(showStatus)
        vBinding.ivIcon.setImageResource(pages.normalIcon)
        vBinding.tvTitle.setText(pages.title)
    }
}
