/*
 * A dropdown popup for picking a length unit from text buttons. Each button is tied by list
 * position to an AreaUnit constant. Tapping one highlights it, closes the popup and passes the
 * unit to the callback. selectUnit syncs the highlight to a known unit, and visibilityListener
 * hears showing and dismissal.
 */
package com.obrodex.audiototext.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.audio.text.databinding.TextBindingBase
import app.ui.dialog.ClickablePopup
import com.common.ui.util.view.setOnClickAction
import app.base.ui.ext.view.setVisibleOrGone
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.view.AreaUnit

class SelectUnitPop(
    context: Context,
    //显示所有单位
    showAllUnits: Boolean,
    block: (AreaUnit) -> Unit
) :
    ClickablePopup<TextBindingBase>(
        LayoutInflater.from(context).inflate(R.layout.pop_select_unit, null),
        true
    ) {

    /**
     * Order here must match AreaUnit declaration order, because a click at index i reports the
     * i-th constant.
     */
    private val buttonList: ArrayList<TextView> by lazy {
        arrayListOf(
            dataBinding.btnMm,
            dataBinding.btnCm,
            dataBinding.btnM,
            dataBinding.btnKm
        )
    }

    private val areaUnitList: Array<AreaUnit> by lazy { AreaUnit.values() }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Hidden buttons keep their click handlers but cannot be tapped while gone.
        if (!showAllUnits) {
            dataBinding.btnMm.setVisibleOrGone(false)
            dataBinding.btnKm.setVisibleOrGone(false)
        }
        buttonList.forEachIndexed { index, textView ->
            textView.setOnClickAction {
                selectView(textView)
                // The popup is closed before the callback runs.
                dismiss()
                block(areaUnitList[index])
            }
        }
        // Metre starts highlighted until selectUnit or a tap changes it.
        selectView(dataBinding.btnM)
    }

    /**
     * Clears selection on every other button; a view outside the list deselects all of them.
     */
    fun selectView(view: View) {
        buttonList.forEach { button ->
            button.isSelected = view == button
        }
    }

    fun selectUnit(unit: AreaUnit) {
        when (unit) {
            AreaUnit.MM -> selectView(dataBinding.btnMm)
            AreaUnit.CM -> selectView(dataBinding.btnCm)
            AreaUnit.M -> selectView(dataBinding.btnM)
            AreaUnit.KM -> selectView(dataBinding.btnKm)
        }
    }

    override fun onDismiss() {
        visibilityListener?.invoke(false)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        visibilityListener?.invoke(true)
    }

    var visibilityListener: ((isShow: Boolean) -> Unit)? = null
}
