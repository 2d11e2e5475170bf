package com.obrodex.audiototext.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.obrodex.audiototext.model.bean.RCTranLangType

/** The language pickers' wheel: turns through the languages by their names and reports the one it stops on. */
class LangWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    private var data: List<RCTranLangType> = emptyList()

    fun setData(list: List<RCTranLangType>) {
        data = list
        if (list.isEmpty()) return
        displayedValues = null
        minValue = 0
        maxValue = list.size - 1
        displayedValues = list.map { context.getString(it.nameRes) }.toTypedArray()
        wrapSelectorWheel = false
    }

    fun setSelectedItemPosition(position: Int) {
        value = position
    }

    val selectedItemPosition: Int get() = value

    val selectedItemData: RCTranLangType get() = data[value]
}
