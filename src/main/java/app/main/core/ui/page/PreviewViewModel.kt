package app.main.core.ui.page

/** The pictures a result page previews in its grid (their paths), and who draws them. */
class PreviewViewModel {
    var items: List<String> = emptyList()
        private set
    private val listeners = mutableListOf<() -> Unit>()

    fun setItems(paths: List<String>) {
        items = paths
        listeners.forEach { it() }
    }

    /** [listener] runs each time the pictures change. */
    fun addListener(listener: () -> Unit) {
        listeners += listener
    }
}
