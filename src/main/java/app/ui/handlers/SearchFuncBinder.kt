/*
 * Binds SearchFunc items into the vm_search_func layout, setting the icon resource and the
 * showText value.
 */
package app.ui.handlers

import androidx.databinding.ViewDataBinding
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.SearchFuncBinding
import com.obrodex.audiototext.R

class SearchFuncBinder : BaseBindingFragment<ViewDataBinding, Any>(R.layout.vm_search_func) {
    override fun bind(
        itemBinding: ViewDataBinding,
        data: Any,
        position: Int,
        payloadIndex: Int
    ) {
        // Both casts throw ClassCastException if this binder is given another binding or data
        // type.
        val searchTableBinding = itemBinding as SearchFuncBinding
        val item = data as SearchFunc
        searchTableBinding.iconImage.setImageResource(item.icon)
        searchTableBinding.textView.text = item.showText
    }
}
