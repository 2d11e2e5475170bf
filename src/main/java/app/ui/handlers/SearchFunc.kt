/*
 * Holds one search entry: icon, label, initial, menu item and display text.
 */
package app.ui.handlers

import com.obrodex.audiototext.model.bean.HomeMenu

data class SearchFunc(
    val icon: Int,
    val text: String,
    val firstLetter: String,
    val data: HomeMenu,
    var showText: CharSequence = ""
)
