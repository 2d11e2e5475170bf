package com.obrodex.audiototext.model.bean

import androidx.annotation.DrawableRes

/** One line of the "who just bought" ticker: avatar, (masked) user name and what was bought. */
data class OrderBean(@DrawableRes val avatarRes: Int, val name: String, val content: String)
