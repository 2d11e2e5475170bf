/*
 * Shows translation languages on a NumberPicker wheel whose values are list positions, each
 * labelled by its language's string resource. The selected item can be read once setData has run.
 */
package com.obrodex.audiototext.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.obrodex.audiototext.model.bean.RCTranLangType

/** The language wheel of TranslateLanguageWheel: the languages by name, one chosen. */
class LangWheelView(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {

    private var data: List<RCTranLangType> = emptyList()

    fun setData(list: List<RCTranLangType>) {
        data = list
        // The old names are cleared first so the picker does not look up a name outside the old
        // array while its range changes.
        displayedValues = null
        minValue = 0
        maxValue = maxOf(list.size - 1, 0)
        displayedValues = list.map { context.getString(it.nameRes) }.toTypedArray()
        wrapSelectorWheel = false
    }

    fun setSelectedItemPosition(position: Int) {
        value = position
    }

    val selectedItemPosition: Int get() = value

    /**
     * Indexes the list by the wheel's value, which setData limits to 0..size-1.
     */
    val selectedItemData: RCTranLangType get() = data[value]
}
