package com.obrodex.audiototext.model.bean

/**
 * One document kind of the ID scan page's tabs (ID card, bank card, passport ...): its [title],
 * shown on the tab and tracked when the user starts a scan, and the tab's [normalIcon].
 */
data class RCPages(val title: String, val normalIcon: Int)
