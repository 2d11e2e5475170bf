/*
 * Shows a tips line beneath a function list only while that list is empty, setting its height,
 * visibility and text on every bind.
 */
package app.home.menu

import android.view.ViewGroup
import app.album.util.ViewBindingUtils
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.TipsBinding2
import com.obrodex.audiototext.model.bean.HomeMenu

/**
 * 提示项组件，显示空功能列表的提示信息
 * @param functionList 功能列表（用于判断是否为空）
 * @param tips 提示文本内容
 */
class TipsItem(var functionList: ArrayList<HomeMenu>, val tips: String) :
    BaseBindingFragment<TipsBinding2, Any>(2131493537) {

    init {
        setItem(Any()) // 传递空数据以触发绑定
    }

    /**
     * Reports a span count of one, the same as TitleItem.
     */
    override fun getSpanCount(): Int = 1

    override fun bind(binding: TipsBinding2, data: Any, position: Int, count: Int) {
        // 根据功能列表是否为空调整提示文本区域高度（空列表时自适应高度，否则占位1像素）
        binding.tvTips.layoutParams.height = if (functionList.isNotEmpty()) 1 else ViewGroup.LayoutParams.WRAP_CONTENT
        // 仅当功能列表为空时显示提示
        ViewBindingUtils.CommonUtils.setVisibleOrGone(binding.tvTips, functionList.isEmpty())
        // The text is set even while hidden, so it is already in place once the list empties and
        // the item is bound again.
        binding.tvTips.text = tips
    }
}
