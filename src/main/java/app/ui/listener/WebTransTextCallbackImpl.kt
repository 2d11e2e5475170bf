/*
 * Moves fetch results onto the UI thread. A plain result is wrapped in a ShowResultRunnable, while
 * onSearchResult wraps the result with the original content in a SearchUrlRunnable.
 */
package app.ui.listener

import app.analytics.HttpFetcher
import com.obrodex.audiototext.ui.activity.WebTransActivity

/**
 * WebTrans HTTP文本回调
 */
class WebTransTextCallbackImpl(
    private val activity: WebTransActivity,
    private val content: String
) : HttpFetcher.FetchCallback {

    override fun onResult(result: String?) {
        activity.runOnUiThread(ShowResultRunnable(activity, result))
    }

    fun onSearchResult(result: String?) {
        activity.runOnUiThread(SearchUrlRunnable(result, activity, content))
    }
}
