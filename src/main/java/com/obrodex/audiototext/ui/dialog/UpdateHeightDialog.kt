package com.obrodex.audiototext.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.DialogInputAreaBinding
import app.ui.dialog2.AreaPickCallback
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.view.AreaUnit

class UpdateHeightDialog(
    private val context: Context,
    initValue: Float,
    private val initUnit: AreaUnit
) : ClickablePopup<DialogInputAreaBinding>(
    LayoutInflater.from(context).inflate(R.layout.dialog_input_area, null), false
) {

    private var mode = 1
    private var selectedUnit: AreaUnit = initUnit

    var confirmListener: AreaPickCallback? = null

    private val mSelectUnitPop = lazy {
        val pop: SelectUnitPop = SelectUnitPop(context, false) { value: AreaUnit ->
            selectedUnit = value
            mDataBinding.hint.text = value.des
            mDataBinding.searchInput.hint = "注意单位是" + selectedUnit.unitStr
        }

        pop.selectUnit(initUnit)
        pop.visibilityListener = { visible ->

            if (!visible) {
                mDataBinding.searchInput.requestFocus()
            }
            mDataBinding.icon.rotation = if (visible) 180f else 0f
        }
        pop
    }


    init {
        mDataBinding.confirm.text = "请修改您的身高"

        mDataBinding.searchInput.hint = "注意单位是" + selectedUnit.unitStr
        mDataBinding.hint.text = selectedUnit.des
        CommonUtils.setOnClickAction(mDataBinding.tvCancel) {

            CommonUtils.hideKeyboard(mDataBinding.searchInput)
            dismiss()
        }

        CommonUtils.setOnClickAction(mDataBinding.tvSure) {
            CommonUtils.hideKeyboard(mDataBinding.searchInput)
            dismiss()
            confirmListener?.onItemPicked(
                mDataBinding.tvSure,
                mDataBinding.searchInput.text,
                selectedUnit
            )
        }

        mDataBinding.tvSure.isEnabled = false
        mDataBinding.tvSure.alpha = 0.6f

        mDataBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                //文本改变后的事件监听
                val input = s.toString()

                if (input.trim { it <= ' ' }.isNullOrEmpty()) {
                    mDataBinding.tvSure.isEnabled = false
                    mDataBinding.tvSure.alpha = 0.6f
                } else {
                    mDataBinding.tvSure.isEnabled = true
                    mDataBinding.tvSure.alpha = 1f
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })


        CommonUtils.setOnClickAction(mDataBinding.btnSelectUnit) {
            mSelectUnitPop.value.showAsDropDown(mDataBinding.btnSelectUnit,0,0, Gravity.CENTER)
        }
    }
}
