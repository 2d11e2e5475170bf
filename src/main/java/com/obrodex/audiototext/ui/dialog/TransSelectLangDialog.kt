/*
 * Shows a slide-up dialog with two lists, one for the source language and one for the translation
 * target language, with only one list visible at a time. Both choices start from the values in
 * Preferences and change locally as rows are tapped. They reach the caller only through onSelected
 * when confirm is pressed, while cancel or an outside touch discards them. The tvBefore and
 * tvAfter labels switch which list is visible and show the current choice for each list. initView
 * wires the click handler, adapters and row listeners, so it must run before any click is handled.
 */
package com.obrodex.audiototext.ui.dialog

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import adapter.databinding.ItemAdapter
import app.ui.dialog.BaseSlideDialog
import app.base.ui.ext.view.setVisibleOrGone
import app.main.core.databinding.ListBaseBinding
import app.ui.dialog2.LanguageAdapterItem

import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCTranLangType
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.model.local.Preferences

/**
 * 描述：语言类型选择弹窗
 */
class TransSelectLangDialog(val tranTypeStatus: Boolean) :
    BaseSlideDialog<ListBaseBinding>(R.layout.dialog_tran_select_lang), View.OnClickListener {

    /**
     * Receives the source and target language when confirm is pressed; this class never writes
     * them back to Preferences itself.
     */
    var onSelected: ((RCLangType, RCTranLangType) -> Unit)? = null

    /**
     * A stored CHN_ENG is replaced by CHN_, so the source list opens on CHN_ instead; any other
     * stored value is used as is.
     */
    var langType: RCLangType = Preferences.langType.let {
        if (it == RCLangType.CHN_ENG) RCLangType.CHN_ else it
    }
    var tranLangType: RCTranLangType = Preferences.tranLangType

    val mBeforeVM by lazy {
        SelectLangDialog.LangItemBinder()
    }

    val mAfterVM by lazy {
        LanguageAdapterItem()
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    /**
     * Rows are matched by nameRes rather than by object equality. This runs at start and again
     * after confirm, so the marked row always follows the current langType.
     */
    fun setupBeforeList() {
        dataBinding.rvBefore.layoutManager = LinearLayoutManager(context)
        dataBinding.rvBefore.adapter = ItemAdapter(mBeforeVM)
        val listBefore: List<RCLangType> = UIDataProvider.getLangTypeList(false)
        val current = langType
        // 取最后一个匹配项，未匹配时默认第一项
        var selected = 0
        listBefore.forEachIndexed { index, type ->
            if (type.nameRes == current.nameRes) selected = index
        }
        mBeforeVM.selectedIndex = selected
        mBeforeVM.refresh()
        mBeforeVM.setItems(listBefore)
    }

    override fun initView() {
        dataBinding.click = this
        // tranTypeStatus picks the list that opens first: true shows the target list, false shows
        // the source list.
        setTranTypeStatus(tranTypeStatus)
        setupBeforeList()

        dataBinding.rvAfter.layoutManager = LinearLayoutManager(context)
        dataBinding.rvAfter.adapter = ItemAdapter(mAfterVM)
        val listAfter: List<RCTranLangType> = UIDataProvider.getTranLangTypeList(false)
        val current = tranLangType
        // 取最后一个匹配项，未匹配时默认第一项
        var selected = 0
        listAfter.forEachIndexed { index, type ->
            if (type.nameRes == current.nameRes) selected = index
        }
        mAfterVM.selectedPosition = selected
        mAfterVM.refresh()
        mAfterVM.setItems(listAfter)
        // If the dialog has no context, both labels are set to null text.
        dataBinding.tvBefore.text = context?.getString(langType.nameRes)
        dataBinding.tvAfter.text = context?.getString(tranLangType.nameRes)

        // Taps only update the local field, the marked row and the label. Each item must be an
        // RCLangType or the cast throws.
        mBeforeVM.setItemRangeListener { language, position, _ ->
            language as RCLangType
            mBeforeVM.selectedIndex = position
            mBeforeVM.refresh()
            dataBinding.tvBefore.text = context?.getString(language.nameRes)
            langType = language
        }
        // The same flow as the source list, but it writes tranLangType and uses selectedPosition
        // instead of selectedIndex.
        mAfterVM.setItemRangeListener { tlType, index, _ ->
            tlType as RCTranLangType
            mAfterVM.selectedPosition = index
            mAfterVM.refresh()
            dataBinding.tvAfter.text = context?.getString(tlType.nameRes)
            tranLangType = tlType
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            dataBinding.tvConfirm -> {

                onSelected?.invoke(langType, tranLangType)
                // The callback gets the values first; then the source list is re-marked from
                // langType before the dialog closes.
                setupBeforeList()
                dismissDialog()
            }

            dataBinding.tvBefore -> {
                setTranTypeStatus(false)
            }

            dataBinding.tvAfter -> {
                setTranTypeStatus(true)
            }

            dataBinding.tvCancel -> {
                dismissDialog()
            }

        }
    }

    /**
     * Exactly one list is visible and its label is marked selected; show = true means the target
     * list.
     */
    fun setTranTypeStatus(show: Boolean) {
        dataBinding.rvBefore.setVisibleOrGone(show.not())
        dataBinding.rvAfter.setVisibleOrGone(show)
        dataBinding.tvAfter.isSelected = show
        dataBinding.tvBefore.isSelected = show.not()
    }

    companion object {
    }
}
