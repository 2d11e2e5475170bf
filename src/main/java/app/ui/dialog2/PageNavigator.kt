/*
 * Holds the state for acting on one page: a context, an optional page index, a listener for the
 * eight page actions, a loading flag and a dialog. JvmField exposes each as a plain field to Java
 * callers.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context

class PageNavigator(@JvmField val context: Context, @JvmField val pageIndex: Int?) {

    @JvmField
    var listener: PageActionListener? = null
    @JvmField
    var isLoading = false
    @JvmField
    var dialog: Dialog? = null

    interface PageActionListener {
        fun onPageAdd(position: Int)
        fun onPageDelete(position: Int)
        fun onPageRotate(position: Int)
        fun onPageCrop(position: Int)
        fun onPageMove(position: Int)
        fun onPageCopy(position: Int)
        fun onPageShare(position: Int)
        fun onPageSelect(position: Int)
    }
}
