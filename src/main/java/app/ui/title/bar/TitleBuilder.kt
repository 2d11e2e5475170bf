package app.ui.title.bar

/**
 * Parts of a page's title bar before they go into a TitleConfig: the back icon, an optional right
 * icon, the title text ([withTitle]) and a right-hand text.
 */
class TitleBuilder(val leftIconRes: Int, val rightIconRes: Int?) {
    val iconRes: Int get() = leftIconRes
    var title: String? = null
    var rightText: String? = null

    fun withTitle(title: String?): TitleBuilder {
        this.title = title
        return this
    }
}
