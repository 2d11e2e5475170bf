package com.obrodex.audiototext.model.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * One tool on the home and tools screens: the view [id] it is dispatched by when it has no
 * [ocrType], its [icon] and name ([nameRes]), and an optional corner [tag]. Stored in the recent
 * tools list, matched there by the resolved name.
 */
data class HomeMenu(
    val id: Int,
    @DrawableRes val icon: Int,
    @StringRes val nameRes: Int,
    val tag: String = "",
    val ocrType: RCOcrType? = null,
) : Serializable
