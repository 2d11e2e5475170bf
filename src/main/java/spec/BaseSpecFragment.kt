package spec

import androidx.databinding.ViewDataBinding
import app.ui.fragment.BaseBindingFragment

/** Base of the ID-photo spec pages: a binding page that sets up its bound content in [onBindView]. */
abstract class BaseSpecFragment : BaseBindingFragment<ViewDataBinding>() {
    abstract fun onBindView(viewDataBinding: ViewDataBinding)

    override fun onBind(binding: ViewDataBinding) = onBindView(binding)
}
