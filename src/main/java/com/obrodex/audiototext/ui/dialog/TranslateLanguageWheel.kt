package com.obrodex.audiototext.ui.dialog

import app.ui.dialog.BaseSlideDialog
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.ui.binding5.LangPickerBindingBase

import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCTranLangType
import com.obrodex.audiototext.model.bean.UIDataProvider

class TranslateLanguageWheel(
    val selectedType: RCTranLangType,
    val filterType: RCTranLangType?,
    val showAll: Boolean,
    val block: (RCTranLangType) -> Unit
) : BaseSlideDialog<LangPickerBindingBase>(R.layout.dialog_wheel) {

    var selectedIndex: Int = 0

    override fun initView() {
        dataBinding.apply {
            val langsAll = UIDataProvider.getTranLangTypeList(showAll, filterType)
            // If selectedType is missing from the list, for example because the filter removed it,
            // the wheel starts at row 0.
            selectedIndex = langsAll.indexOf(selectedType).let { index ->
                if (index != -1) index else 0
            }
            wheel.setData(langsAll)
            wheel.setSelectedItemPosition(selectedIndex)

            tvCancel.setOnClickActionCoroutine {
                dismissDialog()
            }

            tvConfirm.setOnClickActionCoroutine {
                // Only a move away from the starting row reports a choice. Confirming row 0 after
                // that fallback calls nothing.
                if (wheel.selectedItemPosition != selectedIndex) {
                    block(wheel.selectedItemData)
                }
                dismissDialog()
            }
        }
    }
}
