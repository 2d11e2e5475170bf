/*
 * Sets savedWordSuccess to the given flag, true or false alike.
 */
package com.obrodex.audiototext.ui.fragment

fun TransDictViewModel.onSavedWordChecked(flag: Boolean) {
    savedWordSuccess.value = flag
}
