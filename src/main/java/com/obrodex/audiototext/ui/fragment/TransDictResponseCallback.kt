/*
 * Turns a dictionary lookup response into a popup placed at the stored touch point over the
 * fragment's parent layout. A response whose data is null shows nothing.
 */
package com.obrodex.audiototext.ui.fragment

import core.app.main.databinding.FragmentTextTranslateBinding
import app.trans.core.ui.listener.DictPopupListener
import app.trans.core.ui.widget.TransDictPopupWindow
import com.hd.trans.network.bean.trans.BaseResponse
import com.obrodex.audiototext.model.bean.TransDictResponse

class TransDictResponseCallback(
    private val fragment: TextTranslateFragment
) : (BaseResponse<TransDictResponse>) -> Unit {
    override fun invoke(response: BaseResponse<TransDictResponse>) {
        if (response.data != null) {
            val fragment = this.fragment
            val requireBaseActivity = fragment.requireBaseActivity()
            // The popup receives startY minus 45 as its vertical reference. For example, startY
            // 300.7 truncates to 300 and becomes 255, while showAtLocation below still uses the
            // unshifted startY.
            val popupWindow = TransDictPopupWindow(
                requireBaseActivity,
                this.fragment.startY.toInt() - 45,
                response.data,
                this.fragment.getTransDictViewModel(),
                DictPopupListener(this.fragment)
            )
            val phStart = (this.fragment.binding as FragmentTextTranslateBinding).parentLayout

            // Gravity 0 sets no gravity flags. The two offsets are passed as startX, then startY.
            popupWindow.showAtLocation(
                phStart,
                0,
                this.fragment.startX.toInt(),
                this.fragment.startY.toInt()
            )
        }
    }
}
