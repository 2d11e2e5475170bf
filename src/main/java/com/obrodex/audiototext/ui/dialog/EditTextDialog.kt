package com.obrodex.audiototext.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import app.ui.binding5.SearchBarBinding2
import app.ui.dialog2.AreaPickCallback
import app.ui.dialog.ClickablePopup
import com.common.ui.util.view.hideKeyboard
import com.common.ui.util.view.setOnClickAction
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.view.AreaUnit

class EditTextDialog(val context: Context) : ClickablePopup<SearchBarBinding2>(LayoutInflater.from(context).inflate(
    R.layout.dialog_input_area,
    null
), false) {

    var inputMode = 1
    var selectedUnit = AreaUnit.M
    var confirmListener: AreaPickCallback? = null

    private val mSelectUnitPop: SelectUnitPop by lazy {
        SelectUnitPop(context, true, choseFunction = { item ->
            selectedUnit = item
            mDataBinding.hint.text = item.des
            mDataBinding.searchInput.hint = "注意单位是" + selectedUnit.unitStr
        }).apply {
            // When the unit dropdown closes, focus returns to the input. The arrow icon is turned
            // 180° while the dropdown is open.
            visibilityListener = { visible -> if (!visible) this@EditTextDialog.mDataBinding.searchInput.requestFocus()
                this@EditTextDialog.mDataBinding.icon.rotation = if (visible) 180f else 0f }
        }
    }

    init {
        mDataBinding.confirm.text = "请输入这条边现实里的实际长度"
        mDataBinding.searchInput.hint = "注意单位是米"
        mDataBinding.tvCancel.setOnClickAction{
            hideKeyboard(mDataBinding.searchInput)
            dismiss()
        }
        mDataBinding.tvSure.setOnClickAction{
            hideKeyboard(mDataBinding.searchInput)
            // The dialog is dismissed before the callback runs. The callback gets the untrimmed
            // input text and the last picked unit, which is M until the user chooses another.
            this.dismiss(); confirmListener?.onItemPicked(mDataBinding.tvSure, mDataBinding.searchInput.text,selectedUnit)
        }
        // Confirm starts disabled and dimmed to 0.6 because the input starts empty. The watcher
        // below keeps the enabled state and the alpha in step.
        mDataBinding.tvSure.isEnabled = false
        mDataBinding.tvSure.alpha = 0.6f
        mDataBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Whitespace-only input counts as empty, so confirm is enabled only once the field
                // holds a visible character.
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    mDataBinding.tvSure.isEnabled = false
                    mDataBinding.tvSure.alpha = 0.6f
                } else {
                    mDataBinding.tvSure.isEnabled = true
                    mDataBinding.tvSure.alpha = 1f
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        mDataBinding.btnSelectUnit.setOnClickAction{ mSelectUnitPop.showAsDropDown(mDataBinding.btnSelectUnit, 0, 0, Gravity.CENTER) }
    }

}
