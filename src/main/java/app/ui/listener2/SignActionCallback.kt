/*
 * Handles a SignView's events for one signature on a PDF page. Deleting removes it from the page's
 * sign list, re-enables scrolling and refreshes only that page's signs; editing goes to the
 * adapter's static helper.
 */
package app.ui.listener2

import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCSignBean
import com.obrodex.audiototext.ui.fragment.RCSetSignFragment
import com.obrodex.audiototext.ui.view.sign.SignView

/**
 * SignView 的回调实现，处理签名的删除与编辑事件。
 */
class SignActionCallback(
    val result: RCOcrResultBean,
    val sign: RCSignBean,
    val fragment: RCSetSignFragment.PdfPageAdapter,
    val position: Int
) : SignView.SignCallback {

    override fun onSignDeleted() {
        (result.signs as ArrayList<RCSignBean>).remove(sign)
        fragment.layoutManager?.scrollEnabled = true
        fragment.notifyPayloadChanged(position, "changeSigns")
    }

    override fun onSignEdit(isEdit: Boolean) {
        RCSetSignFragment.PdfPageAdapter.handleSignEdit(fragment, position, sign, isEdit)
    }
}
