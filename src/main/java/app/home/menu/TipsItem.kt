package app.home.menu

import app.ui.binding.BaseBindingFragment
import app.ui.binding5.ItemTipsBinding

class TipsItem : BaseBindingFragment<ItemTipsBinding, Any>(2131493537) {

    /**
     * A placeholder item; nothing is bound, so the layout shows as is.
     */
    init {
        setData(Any())
    }

    override fun getSpanCount(): Int = 1

    override fun onBind(dataBinding: ItemTipsBinding, item: Any, adapterPosition: Int, layoutPosition: Int) {
    }
}
