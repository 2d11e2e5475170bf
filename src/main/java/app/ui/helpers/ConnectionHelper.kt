package app.ui.helpers

/** The web page's address check running now; a new page interrupts the previous one's check. */
object ConnectionHelper {
    @JvmStatic
    var checkThread: Thread? = null
}
