package com.obrodex.audiototext.model.bean

import androidx.annotation.StringRes
import java.io.Serializable

/** A translation language as listed for choosing: its code and its name; equal when both are. */
data class RCTranLang(val value: String, @StringRes val nameRes: Int) : Serializable
