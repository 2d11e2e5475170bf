/*
 * Fills rows with a fixed list of page sizes and marks the row whose position equals
 * selectedPosition as selected.
 */
package app.ui.dialog2

import androidx.databinding.ViewDataBinding
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.TextTripleBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCPdfSize

class PageSizeItem : BaseBindingFragment<ViewDataBinding, Any?>(R.layout.adapter_page_size_item) {
    /**
     * Defaults to 0, which is the Auto entry; a row only shows a changed value after it is
     * rebound.
     */
    var selectedPosition = 0

    override fun getSpanCount(): Int = 2

    override fun bind(binding: ViewDataBinding, item: Any?, position: Int, item2: Int) {
        val viewBinding = binding as TextTripleBinding
        val pdfSize = item as RCPdfSize
        // Auto shows only the first text; every other size hides it and shows its name and
        // dimensions instead.
        CommonUtils.setVisibleOrGone(viewBinding.firstText, pdfSize == RCPdfSize.Auto)
        CommonUtils.setVisibleOrGone(viewBinding.secondText, pdfSize != RCPdfSize.Auto)
        CommonUtils.setVisibleOrGone(viewBinding.thirdText, pdfSize != RCPdfSize.Auto)
        viewBinding.root.isSelected = selectedPosition == position
        viewBinding.secondText.text = pdfSize.name
        // A size 210 wide and 297 high would read "210*297mm".
        viewBinding.thirdText.text = "${pdfSize.width}*${pdfSize.height}mm"
    }

    init {
        setItems(listOf(RCPdfSize.Auto, RCPdfSize.A3, RCPdfSize.A4, RCPdfSize.A5, RCPdfSize.B4, RCPdfSize.B5))
    }
}
