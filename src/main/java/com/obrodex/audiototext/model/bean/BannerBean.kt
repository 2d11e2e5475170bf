package com.obrodex.audiototext.model.bean

import androidx.annotation.DrawableRes

/** One banner page: its picture, and the title and link it leads to (empty for none). */
data class BannerBean(@DrawableRes val imageRes: Int, val title: String, val url: String)
