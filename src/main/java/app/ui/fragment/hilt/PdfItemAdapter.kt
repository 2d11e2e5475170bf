/*
 * Shows PDF entries in two columns. Each cell shows either a file's name, formatted size and a
 * delete button, or an add prompt when the entry has no path.
 */
package app.ui.fragment.hilt

import android.text.TextUtils
import app.ui.binding.BaseBindingFragment
import app.ui.ext.onClickActionCoroutine
import app.ui.view.ext.visibleOrGone
import app.ui.binding5.ToolbarBinding6
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.utils.FileUtils

class PdfItemAdapter :
    BaseBindingFragment<ToolbarBinding6, Any>(R.layout.tool_bar_6) {
    /**
     * 350 × 1024 × 1024 = 367,001,600 bytes.
     */
    val sizeLimit = 350L * 1024L * 1024L

    init {
        // Starts with a single blank PdfOptions, so at first the only cell is the add prompt.
        setItems(mutableListOf(PdfOptions()))
    }

    val pdfOptions = ArrayList<PdfOptions>()

    override fun getSpanCount(): Int = 2

    override fun bind(binding: ToolbarBinding6, m: Any, position: Int, total: Int): Unit = with(binding) {
        val item = m as PdfOptions
        // TextUtils.isEmpty is true for both null and "", and either one makes the cell show the
        // add prompt.
        val hasData = !TextUtils.isEmpty(item.path)
        llContent.visibleOrGone(hasData)
        ivDelete.visibleOrGone(hasData)
        llAdd.visibleOrGone(!hasData)
        textB.text = item.name
        textA.text = root.context.getString((R.string.string_pdf_space_info), FileUtils.sizeFormat(item.length))
        ivDelete.onClickActionCoroutine {
        }
    }
}
