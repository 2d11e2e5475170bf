/*
 * Called by getTransDictEx2Body on success; stores the response in savedWordResult.
 */
package com.obrodex.audiototext.ui.fragment

import com.hd.trans.network.bean.trans.BaseResponse

fun TransDictViewModel.onTransDictSuccess(response: BaseResponse<com.obrodex.audiototext.model.bean.TransDictResponse>) {
    savedWordResult.value = response
}
