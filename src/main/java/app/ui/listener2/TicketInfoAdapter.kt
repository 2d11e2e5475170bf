/*
 * Lists a ticket's title and content fields with a fixed header above them and a footer button
 * below. setRecord loads copies of the record's fields. Typing writes straight into those copies,
 * and infoList hands them back for saving. Clicking the footer button invokes block.
 */
package app.ui.listener2

import android.view.ViewGroup
import adapter.databinding.BaseBindingViewHolder
import adapter.databinding.ExtraViewHolder
import app.adapter.databinding.resetPending
import app.ui.binding.BaseBindingFragment
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.LinearTextBindingBase
import databinding.TicketInfoBinding
import com.hello7890.adapter.BaseViewHolder
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCTicketInfo
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

/**
 * block defaults to a no-op, so the footer button does nothing unless a callback is passed in.
 */
class TicketInfoAdapter(val block: () -> Unit = {}) :
    BaseBindingFragment<TicketInfoBinding, RCTicketInfo>(R.layout.rc_ticket_info) {

    init {
        resetPending()
    }

    // This value is read once, at construction, through CommonUtils.application, so that
    // application must already be set when the adapter is created.
    private val itemBottomMargin: Int = CommonUtils.application.getResources()
        .getDimensionPixelOffset(R.dimen.rc_px_56)

    override fun bind(dataBinding: TicketInfoBinding, data: RCTicketInfo, position: Int, action: Int) {
        dataBinding.titleView.setText(data.title + ":")
        dataBinding.contentView.setText(data.content)
        val marginLayoutParams = dataBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only the row at position itemCount - 1 gets the extra margin, for example position 4
        // when itemCount is 5. Every other row is reset to 0 so that no row keeps a stale margin.
        if (position == itemCount - 1) {
            marginLayoutParams.bottomMargin = this.itemBottomMargin
        } else {
            marginLayoutParams.bottomMargin = 0
        }
        dataBinding.root.layoutParams = marginLayoutParams
        // Each edit replaces data.content in the bound copy at once. Nothing reaches the original
        // record until the page saves it.
        dataBinding.contentView.setOnEditChange { data.content = it }
    }

    /** The fields shown, as edited so far. */
    val infoList: List<RCTicketInfo> get() = items

    /** Shows a copy of the record's fields, so edits reach the record only when the page saves them. */
    fun setRecord(record: RCOcrRecordBean) = setList(record.a4Image.infoList.map { it.copy() })

    public override fun createFooterViewHolder(parent: ViewGroup): BaseViewHolder<ExtraViewHolder>? {
        return OcrButtonHolder(parent, this)
    }

    public override fun createHeaderViewHolder(parent: ViewGroup): BaseViewHolder<ExtraViewHolder>? {
        return TicketHeaderHolder(parent)
    }

    class TicketHeaderHolder(parent: ViewGroup) :
        BaseViewHolder<ExtraViewHolder>(R.layout.rc_ocr_ticket_header, parent) {
        override fun bind(data: ExtraViewHolder, position: Int, action: Int) {
        }
    }

    class OcrButtonHolder(parent: ViewGroup, private val adapter: TicketInfoAdapter) :
        BaseBindingViewHolder<ExtraViewHolder>(R.layout.rc_bottom_button, parent) {
        override fun bind(data: ExtraViewHolder, position: Int, action: Int) {
            // The rc_bottom_button layout must produce a LinearTextBindingBase, or this cast
            // throws ClassCastException.
            val button = (binding as LinearTextBindingBase).ocrButton

            CommonUtils.setOnClickAction(button) { this.adapter.block() }
        }
    }
}
