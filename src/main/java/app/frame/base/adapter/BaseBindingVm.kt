package app.frame.base.adapter

import adapter.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding

/**
 * A list section over one item layout whose rows bind any kind of item: subclasses cast the
 * binding and the item in [bind]. [submitList] replaces the items; [setOnItemClick] hears taps on
 * rows with the item, its position and the item count.
 */
abstract class BaseBindingVm(layoutId: Int) : BindingAdapter<Any?, ViewDataBinding>(layoutId) {

    open fun submitList(list: MutableList<out Any?>) {
        setList(ArrayList<Any?>(list))
    }

    fun setOnItemClick(listener: (item: Any?, position: Int, count: Int) -> Unit) {
        setItemRangeListener(listener)
    }
}
