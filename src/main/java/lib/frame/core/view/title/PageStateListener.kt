package lib.frame.core.view.title

/**
 * What a page offers its title bar ([com.garsalix.frame.views.title.CstTopBar]) and state views:
 * the left (back) button finishes the host activity, the right text or icon starts the page's own
 * action ([onLoadingStart]); the others report the page's loading state.
 */
interface PageStateListener {
    fun onLoadingStart()
    fun onLoadingEnd()
    fun onEmpty()
    fun onRetry()
    fun finishHostActivity()
}
