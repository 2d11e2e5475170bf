package app.ui.widget.title

import com.garsalix.frame.views.title.CstTopBar
import lib.frame.core.view.title.PageStateListener

/**
 * What a page's title bar shows: icons and texts of its three parts (0 / null = none). A text
 * resource ([titleRes]) wins over the plain [title]. The page hands it to its [CstTopBar], which
 * then stands in [titleBar], so later changes can go to the bar directly.
 */
class TitleConfig(
    var leftIconRes: Int,
    var leftText: String?,
    var titleRes: Int,
    var title: String?,
    var rightText: String?,
    var titleColor: Int?,
    var rightIconRes: Int,
    var rightTextColor: Int?,
    var backgroundColor: Int,
    var listener: PageStateListener?,
    var titleBar: CstTopBar?
)
