package app.ui.listener2

import androidx.annotation.DrawableRes

/**
 * One page of the launch guide: its background picture, title and text, and which of the three
 * next buttons (with its animation) the page shows.
 */
data class LauncherBanner(
    @DrawableRes val backgroundRes: Int,
    val title: String,
    val content: String,
    val nextVisible: Boolean,
    val nextCommonVisible: Boolean,
    val nextYyfyVisible: Boolean
)
