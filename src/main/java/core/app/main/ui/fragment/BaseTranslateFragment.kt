package core.app.main.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.ui.fragment.BaseBindingFragment
import com.garsalix.frame.base.BaseViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Base of the translate tab pages: the layout of [getLayoutId] is bound and handed to [initView];
 * with [useEventBus] the page is registered on EventBus while it exists.
 */
abstract class BaseTranslateFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    abstract override fun initView(mBinding: B)

    /** Data-binding variable the page's view model is set to; -1 for none. */
    abstract fun getVariableId(): Int

    open fun useEventBus(): Boolean = true

    override fun onBind(binding: B) {
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView(binding)
    }

    fun <T> observeData(liveData: LiveData<T>, block: (T) -> Unit) = observeLiveData(liveData, block)

    override fun onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
