package app.ui.handlers

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.TitleBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrType

/**
 * The binder of [RCOcrType] items that marks the selected type.
 *
 * @property bottomMargin The bottom margin of the item.
 * @property onSelect The action to be done when selecting an OCR type.
 */
class OcrTypeItem(
    private val bottomMargin: Int = 0,
    @JvmField val onSelect: (RCOcrType) -> Unit
) : BaseBindingFragment<ViewDataBinding, Any>(R.layout.item_ocr_type) {
    /**
     * One selection is shared by every bound item. It is OCR_ALL until setOcrType is called.
     */
    @JvmField
    var selectedType: RCOcrType = RCOcrType.OCR_ALL

    override fun bind(
        itemBinding: ViewDataBinding,
        data: Any,
        position: Int,
        payloadIndex: Int
    ) {
        val titleBinding = itemBinding as TitleBinding
        val ocrType = data as RCOcrType
        with(titleBinding.titleView) {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The label is needed because a plain bottomMargin inside apply would refer to the
                // params' own field.
                bottomMargin = this@OcrTypeItem.bottomMargin
            }.also {
                // Reassigning layoutParams makes the view request layout, so the new margin
                // applies.
                layoutParams = it
            }
            text = ocrType.des
            isSelected = ocrType == selectedType
            // The selection is marked before onSelect runs, so the list already shows the new
            // choice.
            setOnClickListener(RecordOcrTypeClickListener(this@OcrTypeItem, ocrType))
        }
    }

    /**
     * With refresh false, only the stored selection changes. Items redraw on their next bind.
     */
    fun setOcrType(ocrType: RCOcrType, refresh: Boolean) {
        selectedType = ocrType
        if (refresh) {
            refresh()
        }
    }
}
