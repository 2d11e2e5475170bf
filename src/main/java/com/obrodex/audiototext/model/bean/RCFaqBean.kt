package com.obrodex.audiototext.model.bean

import androidx.annotation.DrawableRes

/**
 * One question of the help page: the section heading above it ([toolbar], null within a section),
 * the question and its answer; [icon] is shown while the answer is folded.
 */
data class RCFaqBean(
    val toolbar: String?,
    val title: String,
    val info: String,
    @DrawableRes val icon: Int = android.R.drawable.arrow_down_float,
)
