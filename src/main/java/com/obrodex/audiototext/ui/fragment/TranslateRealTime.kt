/*
 * Requests an English-to-Chinese translation of content from transRepository.
 */
package com.obrodex.audiototext.ui.fragment

import com.hd.trans.network.bean.trans.BaseResponse

suspend fun TransDictViewModel.translateRealTime(content: String): BaseResponse<*> {
    return transRepository.translate("en", "zh", content)
}
