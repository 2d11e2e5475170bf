/*
 * A popup for entering a real-world edge length together with a unit. The confirm button is
 * enabled only while the input has non-blank text. A lazily built unit dropdown updates
 * selectedUnit and the hints. Confirming hides the keyboard, closes the popup, and then hands the
 * text and unit to confirmListener.
 */
package com.obrodex.audiototext.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import app.ui.binding5.DialogInputAreaBinding
import app.ui.dialog2.AreaPickCallback
import app.ui.dialog.ClickablePopup
import com.common.ui.util.view.hideKeyboard
import com.common.ui.util.view.setOnClickAction
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.view.AreaUnit

class EditTextDialog(val context: Context) : ClickablePopup<DialogInputAreaBinding>(LayoutInflater.from(context).inflate(
    R.layout.dialog_input_area,
    null
), false) {

    var inputMode = 1
    /**
     * Starts at AreaUnit.M to match the initial hint set in init. Only the dropdown's callback
     * changes it.
     */
    var selectedUnit = AreaUnit.M
    var confirmListener: AreaPickCallback? = null

    /**
     * Built on the first tap of btnSelectUnit. Choosing an item stores the unit and rewrites both
     * the label and the input hint to name the new unit.
     */
    private val mSelectUnitPop: SelectUnitPop by lazy {
        SelectUnitPop(context, true, { item ->
            selectedUnit = item
            dataBinding.hint.text = item.des
            dataBinding.searchInput.hint = "注意单位是" + selectedUnit.unitStr
        }).apply {
            // When the dropdown closes, focus goes back to the input. The arrow icon points down
            // (180°) while the dropdown is open and resets to 0° when it closes.
            visibilityListener = { visible -> if (!visible) this@EditTextDialog.dataBinding.searchInput.requestFocus()
                this@EditTextDialog.dataBinding.icon.rotation = if (visible) 180f else 0f }
        }
    }

    init {
        dataBinding.confirm.text = "请输入这条边现实里的实际长度"
        dataBinding.searchInput.hint = "注意单位是米"
        dataBinding.tvCancel.setOnClickAction{
            hideKeyboard(dataBinding.searchInput)
            dismiss()
        }
        dataBinding.tvSure.setOnClickAction{
            hideKeyboard(dataBinding.searchInput)
            // The popup is dismissed before the callback runs. The callback gets the field's
            // Editable rather than a String, along with the current selectedUnit.
            this.dismiss(); confirmListener?.onItemPicked(dataBinding.tvSure, dataBinding.searchInput.text,selectedUnit)
        }
        // Starts disabled and dimmed because the field is empty; the watcher below keeps enabled
        // state and alpha in step.
        dataBinding.tvSure.isEnabled = false
        dataBinding.tvSure.alpha = 0.6f
        dataBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Trimming drops every char up to space, so "   " keeps confirm disabled while
                // "3.5" enables it.
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    dataBinding.tvSure.isEnabled = false
                    dataBinding.tvSure.alpha = 0.6f
                } else {
                    dataBinding.tvSure.isEnabled = true
                    dataBinding.tvSure.alpha = 1f
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        dataBinding.btnSelectUnit.setOnClickAction{ mSelectUnitPop.showAsDropDown(dataBinding.btnSelectUnit, 0, 0, Gravity.CENTER) }
    }

}
