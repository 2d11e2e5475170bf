package core.app.module.ui.ticket

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.ui.fragment.BaseBindingFragment
import com.garsalix.frame.base.BaseViewModel

/** Base of the ticket (certificate) result pages: the page reads its record from the arguments in [initArgs]. */
abstract class BaseTicketFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {
    abstract fun initArgs(args: Bundle)

    override fun handleArguments(arguments: Bundle) = initArgs(arguments)

    /** The page shows the view model's loading and messages. */
    fun <VM : BaseViewModel> registerViewModel(viewModel: VM) = bindViewModel(viewModel)
}
