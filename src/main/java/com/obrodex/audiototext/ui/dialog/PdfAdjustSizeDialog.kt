/*
 * Shows a two-column grid of page sizes for a PDF config and writes the chosen size back when the
 * user confirms. The grid's item model gets a listener that holds this dialog, and selectedSize
 * keeps the pending choice until confirmation. Cancelling closes the dialog and leaves the config
 * unchanged.
 */
package com.obrodex.audiototext.ui.dialog

import adapter.databinding.ItemAdapter
import app.adapter.databinding.decoration.GridSpacingItemDecoration
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.dialog.BaseDialogFragment
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.ui.main.binding.CallbackOwner
import app.ui.dialog2.PageSizeItem
import app.ui.dialog2.PdfSizeSelectListener
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCPdfConfig

class PdfAdjustSizeDialog(
  val pdfConfig: RCPdfConfig,
  val block: (RCPdfConfig) -> Unit,
) : BaseDialogFragment<CallbackOwner>(R.layout.pdf_adjust_size_dialog) {

  /**
   * Pending choice that starts as the current size; it is copied into pdfConfig only when the
   * right button is pressed.
   */
  var selectedSize = pdfConfig.size

  private val sizeVm by lazy {
    PageSizeItem().apply {
      itemListener = PdfSizeSelectListener(this@PdfAdjustSizeDialog, this)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    dataBinding.recyclerView.layoutManager = GridLayoutManager(hostActivity, 2)
    dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(sizeVm, 45, 30))

    val adapter = ItemAdapter(sizeVm)
    dataBinding.recyclerView.adapter = adapter

    // indexOf gives -1 when the current size is not among the items, so no entry starts
    // highlighted.
    sizeVm.selectedPosition = sizeVm.getItemsCopy().indexOf(pdfConfig.size)
    // Redraws every item so the highlight matches the new selectedPosition.
    sizeVm.notifyItemRangeChanged(0, sizeVm.itemCount)

    dataBinding.btnLeft.setOnClickActionCoroutine {
      closeDialog()
    }
    dataBinding.btnRight.setOnClickActionCoroutine {
      // The caller's pdfConfig object is changed in place before block receives that same
      // instance.
      closeDialog()
      pdfConfig.size = selectedSize
      block.invoke(pdfConfig)
    }
  }
}
