/*
 * Handles events from one signature view on a PDF page. Removal deletes the sign from the page's
 * result, enables scrolling again and refreshes that page with a changeSigns payload. Selection
 * changes are passed to applySignEdit.
 */
package app.ui.listener2

import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCSignBean
import com.obrodex.audiototext.ui.fragment.RCSetSignFragment
import com.obrodex.audiototext.ui.view.sign.SignView

class SignItemCallback(
    val signs: RCOcrResultBean,
    val sign: RCSignBean,
    val fragmentCallback: RCSetSignFragment.PdfPageAdapter,
    val position: Int
) : SignView.SignListener {
    override fun onRemove() {
        (signs.signs as ArrayList).remove(sign)
        val layoutManager = fragmentCallback.layoutManager
        if (layoutManager != null) {
            layoutManager.isScrollEnabled = true
        }
        fragmentCallback.notifyPageChanged(position, "changeSigns")
    }

    override fun onStateChanged(isSelected: Boolean) {
        RCSetSignFragment.PdfPageAdapter.applySignEdit(fragmentCallback, position, sign, isSelected)
    }

}
