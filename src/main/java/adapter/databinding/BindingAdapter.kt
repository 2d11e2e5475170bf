/*
 * Builds view holders for one data-binding layout and hands their binding to subclasses, which
 * fill it in bind.
 */
package adapter.databinding

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.hello7890.adapter.BaseViewHolder

abstract class BindingAdapter<T, DB : ViewDataBinding> (
    internal val layoutId: Int
): BaseListAdapter<T>() {

    abstract fun bind(binding: DB, data: T, position: Int, count: Int)

    /**
     * Does nothing by default, so payload-only updates change nothing on screen unless a subclass
     * overrides this.
     */
    internal open fun bindWithPayloads(
        dataBinding: DB,
        data: T,
        position: Int,
        count: Int,
        payloads: List<*>
    ) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return BindingViewHolder(parent, this, layoutId)
    }
}
