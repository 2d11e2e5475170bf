package app.ui.binding

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import adapter.databinding.BindingAdapter

abstract class BaseBindingFragment<T, DB>(@LayoutRes layout: Int) : BindingAdapter<T, DB>(layout)
        where DB : ViewDataBinding
