/*
 * Sets hasSavedWordFlag and savedWordSuccess true, ignoring the Unit argument.
 */
package com.obrodex.audiototext.ui.fragment

fun TransDictViewModel.onWordSaved(unit: Unit) {
    hasSavedWordFlag.value = true
    savedWordSuccess.value = true
}
