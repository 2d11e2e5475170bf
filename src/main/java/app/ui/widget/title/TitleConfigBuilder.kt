package app.ui.widget.title

/**
 * Builds a [TitleConfig] from a back icon, an optional right icon and the title (a string
 * resource, or the text when the resource is 0).
 */
class TitleConfigBuilder @JvmOverloads constructor(
    private val leftIconRes: Int,
    private val rightIconRes: Int?,
    private val titleRes: Int = 0,
    private var title: String? = null
) {
    fun setTitle(title: String?): TitleConfigBuilder {
        this.title = title
        return this
    }

    fun build(): TitleConfig =
        TitleConfig(leftIconRes, null, titleRes, title, null, null, rightIconRes ?: 0, null, 0, null, null)

    fun create(): TitleConfig = build()
}
