/*
 * Plain data for one banner: an image resource, a title, a subtitle and three flags.
 */
package app.ui.listener2

data class LauncheBannerBean(
    val imageRes: Int,
    val title: String,
    val subtitle: String,
    val tscy: Boolean,
    val common: Boolean,
    val yyfy: Boolean,
)
