package com.obrodex.audiototext.ui.fragment.cashier

import com.obrodex.audiototext.R

/**
 * 主题图片
 */
val Cashier2Fragment.dayThemes: List<Int>
    get() = listOf(R.mipmap.img_dream_theme, R.mipmap.img_miss_you_theme, R.mipmap.img_flower_theme, R.mipmap.img_glow_theme, R.mipmap.img_shining_theme, R.mipmap.img_good_luck_theme, R.mipmap.img_fat_rat_theme)
