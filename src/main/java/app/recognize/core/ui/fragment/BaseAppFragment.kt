package app.recognize.core.ui.fragment

import androidx.databinding.ViewDataBinding
import app.ui.fragment.BaseBindingFragment

/**
 * A bound page whose set-up is [onViewInit], run once its content is bound (mDataBinding and
 * mActivity are then ready).
 */
abstract class BaseAppFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    abstract fun onViewInit(dataBinding: T)

    override fun onBind(binding: T) {
        onViewInit(binding)
    }
}
