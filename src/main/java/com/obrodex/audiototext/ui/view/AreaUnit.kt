package com.obrodex.audiototext.ui.view

/**
 * A length unit of the measuring screens: [des] is its name on the unit picker, [unitStr] its
 * symbol in input hints. The order is the unit picker's button order (SelectUnitPop).
 */
enum class AreaUnit(val des: String, val unitStr: String) {
    MM("毫米", "mm"),
    CM("厘米", "cm"),
    M("米", "m"),
    KM("千米", "km"),
}
