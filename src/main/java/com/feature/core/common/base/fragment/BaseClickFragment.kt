package com.feature.core.common.base.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.ui.fragment.BaseBindingFragment

/**
 * A bound page whose clicks arrive in onViewClick: the layout's click variable is set to the page
 * itself. [dataBinding] is the page's binding; [observe] follows live data for the view's lifetime.
 */
abstract class BaseClickFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    val dataBinding: T
        get() = binding

    fun <V> observe(liveData: LiveData<V>, block: (V) -> Unit) = observeLiveData(liveData, block)
}
