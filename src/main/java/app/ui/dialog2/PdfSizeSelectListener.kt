/*
 * Handles a tap on a PDF size item. It stores the size on the dialog, marks the tapped position as
 * selected on the item and redraws every row. Then it reports a click event named after the size.
 */
package app.ui.dialog2

import adapter.databinding.listener.ItemRangeListener
import app.analytics.EventTracker
import com.obrodex.audiototext.model.bean.RCPdfSize
import com.obrodex.audiototext.ui.dialog.PdfAdjustSizeDialog

class PdfSizeSelectListener(val dialog: PdfAdjustSizeDialog, val item: PageSizeItem) :
    ItemRangeListener<Any?> {

    override fun invoke(data: Any?, position: Int, view: Int) {
        // Throws a ClassCastException if the data is not an RCPdfSize.
        val size = data as RCPdfSize
        dialog.selectedSize = size
        this.item.selectedPosition = position
        // Every row is refreshed so that the previously selected row redraws as well.
        this.item.notifyItemRangeChanged(0, this.item.itemCount)
        
        // 记录点击事件
        val pdfSizeName = when (size) {
            RCPdfSize.A3 -> "A3"
            RCPdfSize.A4 -> "A4"
            RCPdfSize.A5 -> "A5"
            RCPdfSize.B4 -> "B4"
            RCPdfSize.B5 -> "B5"
            RCPdfSize.Auto -> "自适应"
        }
        EventTracker.trackClick("PDF预览", name = pdfSizeName, module = "PDF设置")
    }
}
