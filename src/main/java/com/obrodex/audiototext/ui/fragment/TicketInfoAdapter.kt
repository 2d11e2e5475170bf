/*
 * Lists ticket fields as a title label plus editable content, with one holder type for normal rows
 * and one for a failure layout with an OCR button. onBindData fills each row from an RCTicketInfo,
 * gives only the last row a bottom margin, and routes edits into the item through
 * ContentEditChange. The failure holder passes the adapter itself to OcrClickAction.
 */
package com.obrodex.audiototext.ui.fragment

import adapters.BaseItemAdapter
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.app.base.util.context.AppContext
import callbacks.ToastAction
import com.hello7890.adapter.BaseViewHolder
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCTicketInfo
import databinding.TicketInfoBinding
import databinding.TicketOcrBinding
import ext.AdapterExt
import ext.ClickExt
import holders.BaseBindingHolder
import items.TicketItem
import results.ActionResult

class TicketInfoAdapter @JvmOverloads constructor(
    val contentBlock: ToastAction<ActionResult> = ContentItemAction
) : BaseItemAdapter(R.layout.item_ticket_info) {

    init {
        AdapterExt.setUp(this)
    }

    /**
     * Read once, when the adapter is constructed, from a dimension resource through the app
     * context.
     */
    val bottomMarginPx =
        AppContext.context.resources.getDimensionPixelOffset(R.dimen.mtrl_btn_padding_left)

    override fun onCreateHolder(parent: ViewGroup): BaseViewHolder<TicketItem>? {
        return TicketInfoHolder(parent)
    }

    override fun onCreateFailHolder(parent: ViewGroup): BaseViewHolder<TicketItem>? {
        return TicketOcrHolder(parent, this)
    }

    /**
     * binding and data are cast without checks, so any other type throws ClassCastException.
     */
    override fun onBindData(binding: ViewDataBinding, data: Any?, position: Int, adapter: Int) {
        val bind = binding as TicketInfoBinding
        val item = data as RCTicketInfo
        bind.title.text = item.title + ":"
        bind.content.setText(item.content)
        val params: ViewGroup.MarginLayoutParams = bind.root.layoutParams as ViewGroup.MarginLayoutParams
        // Other rows are reset to 0 because recycled views can keep an earlier last-row margin;
        // with itemCount 5, only position 4 gets bottomMarginPx.
        if (position == itemCount - 1)
            params.bottomMargin = bottomMarginPx
        else
            params.bottomMargin = 0
        bind.root.layoutParams = params
        bind.content.setOnEditChange(ContentEditChange(item))
    }

    class TicketInfoHolder(parent: ViewGroup) : BaseViewHolder<TicketItem>(R.layout.item_content_ticket, parent) {
        override fun onBindData(media: TicketItem, position: Int, adapterId: Int) {

        }
    }

    /**
     * Binding only sets the OCR button's single-click action and ignores media and position.
     */
    class TicketOcrHolder(parent: ViewGroup, private val adapter: TicketInfoAdapter) : BaseBindingHolder(R.layout.item_content_ticket_fail, parent) {
        override fun onBindData(media: TicketItem, position: Int, adapterId: Int) {
            val bind = mDataBinding as TicketOcrBinding
            ClickExt.setOnSingleClick(bind.btnOcr, OcrClickAction(adapter))
        }

    }
}
