/*
 * Lists language packages that are not yet downloaded and keeps one placeholder row, an ItemData
 * with empty fields, when no real entry is present. init and setItems put in the placeholder for
 * an empty list. insertFile removes the placeholder before it appends a real entry, and addFile
 * removes an entry and restores the placeholder once none remain. getItemsCopy hides the
 * placeholder from callers. Each real row gets its name, a status title and either the header or
 * the content layout, and is then passed to statusBinder and progressUpdater.
 */
package app.home.menu

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.obrodex.audiototext.utils.CommonUtils
import app.translation.model.ItemData
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.ProgressViewBinding
import com.obrodex.audiototext.R

class NotDownloadAdapter(val notDownloadMap: HashMap<String, String>) : BaseBindingFragment<ProgressViewBinding, ItemData>(R.layout.vm_offline_pkg_n) {
    var statusBinder: ((ItemData, TextView) -> Unit)? = null
    var progressUpdater: ((ItemData, ProgressBar) -> Unit)? = null
    var positionCallback: ((ItemData, Int) -> Unit)? = null

    val placeholderData = ItemData("", "", "", "")

    init {
        // 初始化时设置占位数据
        setItems(mutableListOf(ItemData("", "", "", "")))
    }

    override fun bind(binding: ProgressViewBinding, data: ItemData, position: Int, viewType: Int) {
        if (data.code.isEmpty()) {
            CommonUtils.setVisibleOrGone(binding.actionText, true)
            CommonUtils.setVisibleOrGone(binding.container, false)
            CommonUtils.setVisibleOrGone(binding.progressBar, false)
        } else {
            CommonUtils.setVisibleOrGone(binding.actionText, false)
            CommonUtils.setVisibleOrGone(binding.container, true)
            binding.subtitleText.setText(data.name)
            binding.titleText.setText("（未下载）")
            val visibleKeys = arrayOf(
                "ko",
                "ja", "en", "zh-HK", "zh" )
            // Only these five codes show the icon; the others use INVISIBLE, which hides the icon
            // but keeps its space.
            val isVisible = data.code in visibleKeys
            if( isVisible ) {
                binding.icon.visibility = View.VISIBLE
            } else {
                binding.icon.visibility = View.INVISIBLE
            }

            binding.headerLayout.setOnClickListener( RowClickListener( this, data, position ) )
            binding.headerLayout?.let { layout ->
                CommonUtils.setVisibleOrGone(layout, true)
            }
            binding.contentLayout?.let { layout ->
                CommonUtils.setVisibleOrGone(layout, false)
            }
            // An entry in notDownloadMap replaces the title text and switches the row from
            // headerLayout to contentLayout.
            notDownloadMap[data.code]?.let {
                binding.titleText.setText(it)
                binding.headerLayout?.let { layout ->
                    CommonUtils.setVisibleOrGone(layout, false)
                }
                binding.contentLayout?.let {layout ->
                    CommonUtils.setVisibleOrGone(layout, true)
                }
            }
            binding.titleText.setTag(data.code)
            statusBinder?.invoke(data, binding.titleText)
            progressUpdater?.invoke(data, binding.progressBar)
        }
    }

    /**
     * Example: from [A], addFile(A) leaves an empty list; the copy is empty and A is not the
     * placeholder, so the list ends as [placeholder].
     */
    fun addFile(localFile: ItemData) {
        // 移除该项
        removeItem(localFile)

        // 除占位符外列表已为空时，重新添加占位符
        val currentList = getItemsCopy()
        if (currentList.isEmpty() && placeholderData != localFile) {
            insertFile(placeholderData)
        }
    }

    override fun setItems(list: List<ItemData>) {
        val setList = if (list.isEmpty()) {
            // 空列表时只显示占位符
            mutableListOf(placeholderData)
        } else {
            // 正常情况下显示实际数据
            list
        }
        super.setItems(setList)
    }

    override fun getItemsCopy(): List<ItemData> {
        // 返回时不包含占位符，保持数据的纯净性
        return super.getItemsCopy() - placeholderData
    }

    /**
     * Example: from [placeholder], insertFile(B) first calls addFile(placeholder), which removes
     * the placeholder and does not re-add it because the removed item is the placeholder itself.
     * It then appends B, which gives [B].
     */
    fun insertFile(localFile: ItemData) {
        if( placeholderData != localFile ) {
            addFile(placeholderData)
        }
        val itemInsertPosition = itemCount
        items.add(itemInsertPosition, localFile)
        notifyItemRangeInserted(itemInsertPosition, 1)
    }
}
