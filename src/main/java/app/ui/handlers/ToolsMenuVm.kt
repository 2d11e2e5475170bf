/*
 * Shows the hot tools as a four-column grid, setting the items in init as soon as the object is
 * built. Each item gets its menu set on the binding. The first three positions get distinct
 * background drawables, and later positions show their one-based index as text.
 */
package app.ui.handlers

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.audio.text.databinding.ToolItemBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.ui.vm.BaseFunctionVm

class ToolsMenuVm(
    activity: AppCompatActivity,
    currentFunction: String = "功能搜索"
) : BaseFunctionVm<ViewDataBinding>(
    activity,
    R.layout.search_home_tools,
    currentFunction
) {
    init {
        setItems(UIDataProvider.getHotTools())
    }

    override fun bind(binding: ViewDataBinding, model: HomeMenu, position: Int, payloadCount: Int) {
        binding as ToolItemBinding
        binding.setMenu(model)
        // Positions 0 to 2 set only a background and no text. From position 3 on, the text is
        // position + 1, so position 3 shows "4".
        when (position) {
            0 -> {
                binding.indexView.setBackgroundResource(R.drawable.search_index_1_bg)
            }

            1 -> {
                binding.indexView.setBackgroundResource(R.drawable.search_index_2_bg)
            }

            2 -> {
                binding.indexView.setBackgroundResource(R.drawable.search_index_3_bg)
            }

            else ->
                binding.indexView.text = "${position + 1}"

        }
    }

    override fun getSpanCount(): Int = 4
}
