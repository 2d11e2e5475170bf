/*
 * Gives feature adapters a common base that forwards the row layout id to BindingAdapter.
 */
package app.ui.base.binding

import adapter.databinding.BindingAdapter
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

abstract class BaseBindingAdapter<T, DB : ViewDataBinding>(@LayoutRes layoutId: Int) : BindingAdapter<T, DB>(layoutId)
