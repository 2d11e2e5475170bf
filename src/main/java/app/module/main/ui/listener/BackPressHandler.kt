package app.module.main.ui.listener

/** The share sheet's handler (layout pop_share): its back key and its two tabs. */
interface BackPressHandler {
    fun onBackPressed(): Boolean

    fun showOrigin()

    fun showMerged()
}
