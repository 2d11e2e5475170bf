/*
 * Pairs two read-only strings, originText and transText, as a data-class value.
 */
package com.obrodex.audiototext.model.bean

data class TransReadBean(
    val originText: String,
    val transText: String
)
