/*
 * Recycler adapter holding six fixed sort options by field and direction, with sortIndex marking
 * the checked row. A tap moves the check, saves the index to Preferences.historySort, reports the
 * option and then calls the back callback, which FileSortDialog uses to close itself.
 */
package com.obrodex.audiototext.ui.dialog

import androidx.databinding.ViewDataBinding
import adapter.databinding.BindingAdapter
import app.ui.binding5.ItemFileSortBinding
import app.feature.common.model.sort.SortOption
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences

class FileSortVm : BindingAdapter<SortOption, ViewDataBinding> {

  private val onSortChanged: (SortOption) -> Unit
  private val onApplied: () -> Unit
  var sortIndex: Int = 0

  constructor(initialIndex: Int, block: (SortOption) -> Unit, back: () -> Unit) : super(R.layout.vm_item_file_sort) {
    this.sortIndex = initialIndex
    onSortChanged = block
    onApplied = back
    setItems(listOf(
      SortOption("修改时间（从新到旧）", "updateTime", "DESC"),
      SortOption("修改时间（从旧到新）", "updateTime", "ASC"),
      SortOption("创建时间（从新到旧）", "createTime", "DESC"),
      SortOption("创建时间（从旧到新）", "createTime", "ASC"),
      SortOption("文档名字（从A到Z）", "firstLetter", "ASC"),
      SortOption("文档名字（从Z到A）", "firstLetter", "DESC")
    ))
    setItemRangeListener { _, index, _ ->
      val oldIndex = sortIndex
      sortIndex = index
      // Both the old and new rows are refreshed so bind hides the old check and shows the new one;
      // for example, moving from 0 to 3 rebinds rows 0 and 3.
      notifyItemChanged(oldIndex)
      notifyItemChanged(sortIndex)
      Preferences.historySort = sortIndex
      val data = getItem(sortIndex)!!
      onSortChanged.invoke(data)
      onApplied.invoke()
    }
  }
  override fun bind(dataBinding: ViewDataBinding, data: SortOption, position: Int, payloads: Int) {
    // The cast assumes vm_item_file_sort inflates to ItemFileSortBinding.
    val binding = dataBinding as ItemFileSortBinding
    binding.tvName.text = data.name
    CommonUtils.setVisibleOrGone(binding.ivCheck, position == sortIndex)
  }
}
