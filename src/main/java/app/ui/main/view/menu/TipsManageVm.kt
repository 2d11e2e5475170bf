package app.ui.main.view.menu

import app.ui.binding.BaseBindingFragment
import app.ui.binding5.TipsBinding2
import com.obrodex.audiototext.R

/**
 * The manage page's hint row (vm_tips): how the common tools are reordered.
 */
class TipsManageVm : BaseBindingFragment<TipsBinding2, Any>(2131493537) {

    init {
        setItem(Any())
    }

    override fun getSpanCount(): Int = 1

    override fun bind(binding: TipsBinding2, data: Any, position: Int, count: Int) {
        binding.tvTips.setText(R.string.tips_manage_drag)
    }
}
