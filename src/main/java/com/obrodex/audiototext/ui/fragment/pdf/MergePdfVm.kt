/*
 * Adapter that shows PDF entries as tiles in a two-column grid, where an entry with no path is
 * drawn as an add tile; pdfOptions separately holds the files to merge.
 */
package com.obrodex.audiototext.ui.fragment.pdf

import app.ui.base.binding.BaseBindingAdapter
import android.text.TextUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.utils.FileUtils
import databinding.ItemPdfBinding
import ext.click
import ext.visible

class MergePdfVm : BaseBindingAdapter<PdfOptions, ItemPdfBinding>(R.layout.item_pdf) {

    /** 350 MB */
    @JvmField
    val sizeLimit = 367001600L

    init {
        // The adapter starts with one default entry before any file is listed.
        setList(mutableListOf(PdfOptions()))
    }

    @JvmField
    val pdfOptions = arrayListOf<PdfOptions>()

    override fun getSpanCount(): Int {
        return 2
    }

    override fun bind(
        dataBinding: ItemPdfBinding, data: PdfOptions, position: Int, viewType: Int
    ) {

        // A null or empty path shows only llAdd and hides the name, size and delete button.
        val isAdd = TextUtils.isEmpty(data.path) //是否是添加的类型

        dataBinding.llContent.visible(!isAdd)
        dataBinding.ivDelete.visible(!isAdd)
        dataBinding.llAdd.visible(isAdd)

        dataBinding.tvName.text = data.name
        dataBinding.tvSize.text = dataBinding.root.context.getString(R.string.doc_size,
            FileUtils.sizeFormat(data.length))

        // The file leaves both pdfOptions (what is merged) and the tiles, which are a separate list.
        dataBinding.ivDelete.click {
            pdfOptions.remove(data)
            removeItem(data)
        }
    }


}
