/*
 * Declares one call that sends a chat input with history and user info and reports results through
 * a callback.
 */
package com.hd.trans.network.component

import com.hd.trans.network.bean.UserInfoBean
import com.hd.trans.network.bean.aiTrans.AiTransResponse

interface AiTranslateComponent {
    /**
     * AI对话接口
     */
    fun chatSSE(history: List<String>?, input: String, userinfoBean: UserInfoBean?,
                back: ((AiTransResponse) -> Unit)?)
}
