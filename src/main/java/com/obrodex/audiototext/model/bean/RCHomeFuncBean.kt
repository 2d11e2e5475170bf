/*
 * Immutable pairing of an icon resource id and a text resource id.
 */
package com.obrodex.audiototext.model.bean

data class RCHomeFuncBean(val icon:Int,val text:Int)
