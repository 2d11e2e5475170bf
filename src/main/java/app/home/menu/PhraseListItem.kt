/*
 * Binds phrase entries into list rows, hides the divider under the last row, and keeps every
 * binding it binds in bindingList.
 */
package app.home.menu

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.PhraseItemBinding
import com.obrodex.audiototext.model.bean.PhraseItem

/**
 * 常用语列表项组件，用于绑定常用语数据到列表项视图（最后一项隐藏分割线）
 */
class PhraseListItem : BaseBindingFragment<ViewDataBinding, Any>(2131493255) {

    // 存储所有绑定过的列表项视图
    var bindingList: MutableList<PhraseItemBinding> = ArrayList()

    override fun getSpanCount(): Int = 1

    override fun bind(dataBinding: ViewDataBinding, data: Any, pos: Int, type: Int) {
        val binding = dataBinding as PhraseItemBinding
        val item = data as PhraseItem

        // 设置常用语数据到绑定视图
        binding.phrase = item

        // 除最后一项外显示分割线
        val viewLine = binding.viewLine
        // Compares against the section's item count. For example, with 3 items only position 2
        // hides its divider.
        viewLine.visibility = if (pos == items.size - 1) View.GONE else View.VISIBLE

        // 缓存绑定视图
        bindingList.add(binding)
    }
}
