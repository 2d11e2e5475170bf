/*
 * Section header that shows a string resource given at construction.
 */
package app.home.menu

import androidx.databinding.ViewDataBinding
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.TextPairBindingBase as TextPairBinding

/**
 * 标题项组件，显示列表分区标题（支持传入字符串资源ID）
 * @param titleRes 字符串资源ID（用于设置标题文本）
 */
class TitleItem2(val titleRes: Int) : BaseBindingFragment<ViewDataBinding, Any>(2131493485) {

    init {
        // The resource id is stored as the item, and bind reads it back from data rather than from
        // titleRes.
        setItem(titleRes) // 传递资源ID以触发绑定
    }

    override fun getSpanCount(): Int = 1

    override fun bind(dataBinding: ViewDataBinding, data: Any, pos: Int, type: Int) {
        val binding = dataBinding as TextPairBinding
        // 设置标题文本（从字符串资源加载）
        binding.subtitleText.setText(data as Int)
    }
}
