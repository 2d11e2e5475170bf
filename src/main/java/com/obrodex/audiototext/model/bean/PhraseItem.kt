package com.obrodex.audiototext.model.bean

import androidx.annotation.DrawableRes

/** One phrase category tile: its icon and name. */
data class PhraseItem(@DrawableRes val iconRes: Int, val text: String)
