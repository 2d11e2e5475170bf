package app.ui.dialog2

import android.app.Dialog
import android.content.Context

/**
 * pageIndex may be null.
 */
class PageNavigator(val mContext: Context, val pageIndex: Int?) {

    var listener: PageActionListener? = null
    var isLoading = false
    var dialog: Dialog? = null

    /**
     * Every callback receives the position of the page it acts on.
     */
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
