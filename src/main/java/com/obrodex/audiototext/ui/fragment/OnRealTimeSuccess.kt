/*
 * Stores the received response as the current value of hasSavedWordResult.
 */
package com.obrodex.audiototext.ui.fragment

import com.hd.trans.network.bean.trans.BaseResponse

fun TransDictViewModel.onRealTimeSuccess(response: BaseResponse<com.obrodex.audiototext.model.bean.TransDictResponse>) {
    hasSavedWordResult.value = response
}
