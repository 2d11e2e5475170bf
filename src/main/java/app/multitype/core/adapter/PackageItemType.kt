package app.multitype.core.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * One row type of a [MultiTypeAdapter]: rows of items of type T are inflated from [layoutId] (a
 * data-binding layout), get the item as the binding variable [variableId], then [onBind]; a tap
 * calls [onClick] with the item and its position.
 */
class PackageItemType<T>(@LayoutRes val layoutId: Int, val variableId: Int) {
    var onBind: ((ViewDataBinding, Int) -> Unit)? = null
    var onClick: ((T, Int) -> Unit)? = null
}
