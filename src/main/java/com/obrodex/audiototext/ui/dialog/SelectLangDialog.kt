/*
 * Presents a slide-up list of language types and marks the one stored in Preferences. Tapping a
 * row saves the new choice, reports it through onLangSelected and closes the dialog. The nested
 * LangItemBinder draws each row from its selectedIndex field. Both the initial setup and the click
 * handler update that field before invalidating.
 */
package com.obrodex.audiototext.ui.dialog

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BaseBindingFragment
import app.ui.dialog.BaseSlideDialog
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import adapter.databinding.ItemAdapter
import app.ui.binding5.DialogSelectLangBinding
import app.ui.binding5.IconRowBinding2
import com.hd.trans.R
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.model.local.Preferences

class SelectLangDialog : BaseSlideDialog<DialogSelectLangBinding>(R.layout.dialog_select_lang) {

    private val langAdapter = LangItemBinder()
    /**
     * Set by the caller; while it is null, a choice is only saved to Preferences.
     */
    var onLangSelected: ((RCLangType) -> Unit)? = null

    override fun initView() {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = ItemAdapter(langAdapter)
        val rcLangTypeList: List<RCLangType> = UIDataProvider.getLangTypeList(true)
        val currLangType: RCLangType = Preferences.langType
        // Matches by nameRes, not identity. If several entries match, the last one wins; with no
        // match, row 0 is marked.
        var currIndex = 0
        rcLangTypeList.forEachIndexed { index, rcLangType ->
            if (rcLangType.nameRes == currLangType.nameRes) {
                currIndex = index
            }
        }
        // The index is set before the items, so the first draw already marks the current language.
        langAdapter.selectedIndex = currIndex
        langAdapter.notifyDataSetInvalidated()
        langAdapter.setItems(rcLangTypeList)
        // t arrives as Any and is cast to RCLangType. It is saved before the callback runs, so a
        // listener that reads Preferences sees the new value.
        langAdapter.setItemRangeListener { t, index, _ ->
            langAdapter.selectedIndex = index
            langAdapter.notifyDataSetInvalidated()
            Preferences.langType = t as RCLangType
            onLangSelected?.invoke(t)
            closeDialog()

        }
        // Closes without changing the stored language.
        dataBinding.cancelDialog.setOnClickActionCoroutine { closeDialog() }
    }


    override fun isDialogCancelable(): Boolean = true

    class LangItemBinder : BaseBindingFragment<ViewDataBinding, Any>(R.layout.icon_row) {

        /**
         * Position of the row drawn as selected; the dialog writes it and must invalidate the
         * adapter for the rows to redraw.
         */
        var selectedIndex = 0

        override fun bind(binding: ViewDataBinding, t: Any, position: Int, totalCount: Int) {
            (binding as IconRowBinding2).apply {
                // From here t is smart-cast to RCLangType; any other item type throws
                // ClassCastException.
                t as RCLangType
                labelText.setText(t.nameRes)
                // Only the selected row shows its icon and the selected text state.
                iconView.setVisibleOrGone(position == selectedIndex)
                labelText.isSelected = position == selectedIndex
            }
        }


    }

}
