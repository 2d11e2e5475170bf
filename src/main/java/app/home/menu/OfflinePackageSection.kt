/*
 * Renders a titled block with an action button above a vertical list backed by NotDownloadAdapter.
 * The button label is looked up from titleStringMap by title. Its enabled state and click callback
 * come from fields the owner sets, which are only read when bind runs. The whole block is hidden
 * when the list is empty or its first entry has an empty name.
 */
package app.home.menu

import android.content.Context
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.databinding.ItemAdapter
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.TextButtonBinding
import java.util.HashMap

/**
 * 离线包区域组件，包含标题、操作按钮和离线包列表
 * @param mContext 上下文
 * @param mOfflinePkgNVm 离线包列表数据
 * @param title 离线包标题文字
 * @param titleStringMap 标题到按钮文字的映射
 */
class OfflinePackageSection(
    val mContext: Context,
    val mOfflinePkgNVm: NotDownloadAdapter,
    val title: String,
    val titleStringMap: HashMap<String, String>
) : BaseBindingFragment<ViewDataBinding, Any>(2131493506) {

    // 操作按钮点击回调（外部可设置，传递点击的按钮视图）
    var titleClickCallback: ((TextView) -> Unit)? = null
    // 按钮是否启用（外部可设置，控制按钮交互和透明度）
    var isTitleClickable: Boolean = true

    init {
        // The placeholder is ignored by bind, which draws everything from the constructor fields.
        setItem(Any()) // 传递空数据以触发绑定
    }

    override fun bind(dataBinding: ViewDataBinding, data: Any, pos: Int, type: Int) {
        val binding = dataBinding as TextButtonBinding

        // 设置标题文字
        binding.titleText.text = title
        // 设置按钮文字（从映射中获取标题对应的文字）
        binding.actionButton.text = titleStringMap[title]
        // 设置按钮启用状态和透明度
        binding.actionButton.alpha = if (isTitleClickable) 1.0f else 0.5f
        binding.actionButton.isEnabled = isTitleClickable
        // 绑定按钮点击回调
        binding.actionButton.setOnClickListener {
            titleClickCallback?.invoke(binding.actionButton)
        }

        // 初始化离线包列表
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // A new ItemAdapter is created on every bind around the same data source.
        binding.recyclerView.adapter = ItemAdapter(mOfflinePkgNVm)

        // 根据列表是否有内容设置区域可见性
        CommonUtils.setVisibleOrGone(
            binding.rootLayout,
            mOfflinePkgNVm.items.isNotEmpty() && mOfflinePkgNVm.items[0].name.isNotEmpty()
        )
    }
}
