package com.obrodex.audiototext.ui.fragment.cashier

import app.home.menu.TitleItem
import com.obrodex.audiototext.R

/**
 * 菜单标题
 */
val Cashier2Fragment.mMenuTitleVmList: List<TitleItem>
    get() = listOf(TitleItem(R.string.cashier_4), TitleItem(R.string.cashier_2))
