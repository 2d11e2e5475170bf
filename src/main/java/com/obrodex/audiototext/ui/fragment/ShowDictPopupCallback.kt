/*
 * Shows a TransDictPopup over the record list when a dictionary response carries data, placed from
 * the fragment's drag coordinates; responses without data show nothing.
 */
package com.obrodex.audiototext.ui.fragment

import android.view.Gravity
import app.ui.listener2.TransDictCallbackImpl
import app.ui.dialog2.TransDictPopup
import com.hd.trans.network.bean.trans.BaseResponse
import com.obrodex.audiototext.model.bean.TransDictResponse

class ShowDictPopupCallback(private val fragment: VoiceTransFragment) : (BaseResponse<TransDictResponse>) -> Unit {
    override fun invoke(param: BaseResponse<TransDictResponse>) {
        param.data?.let {
            // toInt truncates, so dragDistance 300.7 gives the popup 255 and the location call
            // 300, with dragStartX passed last.
            TransDictPopup(fragment.mActivity, fragment.dragDistance.toInt() - 45,
                it, fragment.popupAnchor, TransDictCallbackImpl(fragment)
            ).showAtLocation(
                fragment.mDataBinding.recyclerView, Gravity.NO_GRAVITY,
                fragment.dragDistance.toInt(), fragment.dragStartX.toInt()
            )
        }
    }
}
