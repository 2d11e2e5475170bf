package com.obrodex.audiototext.model.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A tile of a function grid: its name, icon and the function it opens. */
data class Menu(@StringRes val nameRes: Int, @DrawableRes val icon: Int, val ocrType: RCOcrType) : java.io.Serializable
