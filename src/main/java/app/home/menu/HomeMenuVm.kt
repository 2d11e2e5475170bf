/*
 * Binds a home menu entry into its item layout and decides whether its NEW badge shows. The span
 * count comes from the caller. The page name goes to the base class and is also checked here to
 * hide the badge on the recent page.
 */
package app.home.menu

import androidx.appcompat.app.AppCompatActivity
import app.album.util.ViewBindingUtils
import app.ui.binding5.MenuItemBinding
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.ui.vm.BaseFunctionVm

/**
 * 功能项视图模型，继承自BaseFunctionVm，处理功能项的绑定与样式
 */
class HomeMenuVm(
    activity: AppCompatActivity,
    val pageName: String = "更多",
    val spanCountValue: Int,
    onPositionChanged: ((Int) -> Unit)? = null
) : BaseFunctionVm<MenuItemBinding>(activity, 2131493487, pageName, onPositionChanged) {

    override fun getSpanCount(): Int = spanCountValue

    override fun bind(binding: MenuItemBinding, data: HomeMenu, position: Int, count: Int) {
        val itemData = data

        // 根据菜单ID设置不同背景和可见性
        when (itemData.id) {
            2131296931 -> {
                binding.tvNew.setBackgroundResource(2131624726)
                ViewBindingUtils.CommonUtils.setVisibleOrGone(binding.tvNew, true)
            }
            2131297075,
            2131297109 -> {
                binding.tvNew.setBackgroundResource(2131624720)
                ViewBindingUtils.CommonUtils.setVisibleOrGone(binding.tvNew, true)
            }
            2131297088 -> {
                binding.tvNew.setBackgroundResource(2131624724)
                ViewBindingUtils.CommonUtils.setVisibleOrGone(binding.tvNew, true)
            }
            else -> {
                ViewBindingUtils.CommonUtils.setVisibleOrGone(binding.tvNew, false)
            }
        }

        // 如果是最近使用页面，隐藏NEW标记
        if (pageName == "更多_最近") {
            ViewBindingUtils.CommonUtils.setVisibleOrGone(binding.tvNew, false)
        }

        binding.menu = itemData
    }
}
