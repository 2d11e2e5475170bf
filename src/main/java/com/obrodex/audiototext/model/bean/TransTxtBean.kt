/*
 * Same two-string pair as TransReadBean, but both fields are var and can be reassigned.
 */
package com.obrodex.audiototext.model.bean

data class TransTxtBean(
    var originText: String,
    var transText: String
)
