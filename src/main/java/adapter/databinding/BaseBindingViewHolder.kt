package adapter.databinding

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.hello7890.adapter.BaseViewHolder

/**
 * A holder whose layout may be a data-binding layout. The binding is made on first use, so holders
 * of plain layouts that only look views up never ask for it.
 */
abstract class BaseBindingViewHolder<T>(@LayoutRes layoutId: Int, parent: ViewGroup) :
    BaseViewHolder<T>(layoutId, parent) {

    val binding: ViewDataBinding by lazy {
        DataBindingUtil.getBinding<ViewDataBinding>(itemView) ?: DataBindingUtil.bind<ViewDataBinding>(itemView)!!
    }
}
