/*
 * Abstract BindingAdapter subclass taking a layout id; its type parameters DB, T reach
 * BindingAdapter swapped, as T, DB.
 */
package app.ui.binding

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import adapter.databinding.BindingAdapter

abstract class BaseBindingFragment<DB, T>(@LayoutRes layoutId: Int) : BindingAdapter<T, DB>(layoutId)
        where DB : ViewDataBinding
