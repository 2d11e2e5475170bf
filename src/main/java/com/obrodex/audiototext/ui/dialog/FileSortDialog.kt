/*
 * Bottom slide dialog that lists the sort options from FileSortVm; picking a row or pressing the
 * confirm button passes the chosen SortOption to the caller's callback and closes the dialog.
 */
package com.obrodex.audiototext.ui.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import adapter.databinding.ItemAdapter
import app.ui.binding5.DialogFileSortBinding
import app.feature.common.model.sort.SortOption
import app.ui.dialog.BaseSlideDialog
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences

/** 排序弹窗 */
class FileSortDialog : BaseSlideDialog<DialogFileSortBinding> {

  private val onSortConfirmed: (SortOption) -> Unit
  /**
   * Lazy, so the adapter is created on first access in initView, after the constructor body has
   * assigned onSortConfirmed.
   */
  private val fileSortVm by lazy {
    FileSortVm(Preferences.historyLimit, onSortConfirmed) { dismiss() }
  }

  constructor(block: (SortOption) -> Unit) : super(R.layout.dialog_file_sort) {
    onSortConfirmed = block
  }

  override fun initView() {
    dataBinding.listView.layoutManager = LinearLayoutManager(dataBinding.listView.context)
    dataBinding.listView.adapter = ItemAdapter(fileSortVm)
    CommonUtils.setOnClickActionCoroutine(dataBinding.btnSure) {
      val index = fileSortVm.sortIndex
      // The !! throws if sortIndex lies outside the six options.
      val data = fileSortVm.getItem(index)!!
      onSortConfirmed.invoke(data)
      dismiss()
    }
  }
}
