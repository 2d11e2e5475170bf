package app.ui.handlers

import com.obrodex.audiototext.ui.fragment.home.ToolsSearchFragment

/**
 * Posted after each edit of the search box: searches the tools by the text typed so far. An empty
 * text takes the view model back to the hot list.
 */
class ToolsSearchHistoryTask(private val fragment: ToolsSearchFragment) : Runnable {
    override fun run() {
        fragment.searchKey = fragment.pendingText
        fragment.viewModel.search(fragment.pendingText)
    }
}
