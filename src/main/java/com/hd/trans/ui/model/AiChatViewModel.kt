/*
 * Holds the AI answer and a rotating thinking text for observers, cycling three messages by dot
 * count under a countdown timer.
 */
package com.hd.trans.ui.model

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hd.trans.network.bean.aiTrans.AIAnswer

class AiChatViewModel : ViewModel() {
    val answerLiveData = MutableLiveData<AIAnswer>()

    val thinkingTextLiveData = MutableLiveData<String>()

    private val thinkingMessages = listOf("小助手正在思考中.", "小助手正在思考中..", "小助手正在思考中...")

    private var dotCount = 0
    private var countDownTimer: CountDownTimer? = null
}
