/*
 * Same English-to-Chinese request; getTransDictEx2Body runs it inside request(true).
 */
package com.obrodex.audiototext.ui.fragment

import com.hd.trans.network.bean.trans.BaseResponse

suspend fun TransDictViewModel.translateText(content: String): BaseResponse {
    return transRepository.translate("en", "zh", content)
}
