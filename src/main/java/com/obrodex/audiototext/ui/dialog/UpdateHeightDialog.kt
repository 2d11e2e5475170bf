/*
 * A popup that takes a typed value and a unit, then hands both to confirmListener when the user
 * confirms. Construction fills the labels and hint from the starting unit, keeps the confirm
 * button disabled until non-blank text is entered, and wires the cancel, confirm and unit buttons.
 * The unit dropdown is built on first use, and its callback updates selectedUnit, which confirm
 * later reads.
 */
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

    var mode = 1
    /**
     * Starts as initUnit and is replaced each time the dropdown reports a choice; confirm sends
     * whatever it holds at that moment.
     */
    private var selectedUnit: AreaUnit = initUnit

    var confirmListener: AreaPickCallback? = null

    /**
     * Created only on the first tap of btnSelectUnit, and later taps reuse the same instance.
     */
    private val mSelectUnitPop = lazy {
        val pop: SelectUnitPop = SelectUnitPop(context, false) { value: AreaUnit ->
            selectedUnit = value
            dataBinding.hint.text = value.des
            dataBinding.searchInput.hint = "注意单位是" + selectedUnit.unitStr
        }

        // Preselects initUnit rather than selectedUnit, and runs only once because the popup is
        // created once.
        pop.selectUnit(initUnit)
        // Turns the arrow icon 180 degrees while the dropdown is open, and returns focus to the
        // input when it closes.
        pop.visibilityListener = { visible ->

            if (!visible) {
                dataBinding.searchInput.requestFocus()
            }
            dataBinding.icon.rotation = if (visible) 180f else 0f
        }
        pop
    }


    init {
        dataBinding.confirm.text = "请修改您的身高"

        dataBinding.searchInput.hint = "注意单位是" + selectedUnit.unitStr
        dataBinding.hint.text = selectedUnit.des
        CommonUtils.setOnClickAction(dataBinding.tvCancel) {

            CommonUtils.hideKeyboard(dataBinding.searchInput)
            dismiss()
        }

        // The keyboard is hidden and the popup dismissed before the listener runs; the listener
        // gets the raw Editable text, and with no listener set the value is dropped.
        CommonUtils.setOnClickAction(dataBinding.tvSure) {
            CommonUtils.hideKeyboard(dataBinding.searchInput)
            dismiss()
            confirmListener?.onItemPicked(
                dataBinding.tvSure,
                dataBinding.searchInput.text,
                selectedUnit
            )
        }

        // Starts disabled because the field begins empty; the watcher below keeps the enabled
        // state and alpha in step.
        dataBinding.tvSure.isEnabled = false
        dataBinding.tvSure.alpha = 0.6f

        dataBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                //文本改变后的事件监听
                val input = s.toString()

                // Trimming every character up to a space means input such as "  " keeps confirm
                // disabled, while "1.7" enables it at full alpha.
                if (input.trim { it <= ' ' }.isNullOrEmpty()) {
                    dataBinding.tvSure.isEnabled = false
                    dataBinding.tvSure.alpha = 0.6f
                } else {
                    dataBinding.tvSure.isEnabled = true
                    dataBinding.tvSure.alpha = 1f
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


        CommonUtils.setOnClickAction(dataBinding.btnSelectUnit) {
            mSelectUnitPop.value.showAsDropDown(dataBinding.btnSelectUnit,0,0, Gravity.CENTER)
        }
    }
}
