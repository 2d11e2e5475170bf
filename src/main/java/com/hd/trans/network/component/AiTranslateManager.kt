/*
 * Runs an AI chat round trip in any language. The input is translated to Chinese and sent as a
 * server chat task. That task is polled once a second until done, and the reply is translated back
 * to the caller's language. Each chatSSE call stores the callback, language, settings and user
 * info in fields that the later asynchronous steps read, so a new call retargets any pending one.
 * destroy, run on ON_DESTROY, stops polling and drops the callback.
 */
package com.hd.trans.network.component

import app.network.observer.RawResponseObserver
import app.trans.core.util.UploadUtils
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.hd.trans.network.RxSchedulers
import com.hd.trans.network.bean.TaskResultRequest
import com.hd.trans.network.bean.UserInfoBean
import com.hd.trans.network.bean.aiTrans.AiTransResponse
import com.hd.trans.network.bean.aiTrans.AiTransTaskRequest
import com.hd.trans.network.bean.aiTrans.AiTransTaskResponse

class AiTranslateManager : AiTranslateComponent, LifecycleObserver {
    /**
     * Set only by destroy and never cleared; once true the poll loop stops re-posting.
     */
    private var isDestroy = false
    /**
     * Id of the latest chat task; each accepted task overwrites it, so polling follows only the
     * newest.
     */
    private var chatTaskId: String? = null
    private var callback: ((AiTransResponse) -> Unit)? = null
    private var textChinese = ""
    private val mHandler = Handler(Looper.getMainLooper())
    private var systemSetting: String? = null
    private var history: List<String>? = null
    private var userinfoBean: UserInfoBean? = null
    private var isOPenOfflineTrans = false
    private var mTranslateComponent = HdTranslateComponent()
    private var languageCode = "zh"

    // Polls the chat task result, re-posting itself every second while the task is still waiting
    private val mQueryChatTaskRunnable: Runnable = object : Runnable {
        override fun run() {
            // queryAgain runs only on a wait status; here this is the Runnable, so it removes any
            // queued copy of itself and re-posts after 1000 ms, keeping a single poll chain.
            queryTaskResult(chatTaskId) {
                if (isDestroy) return@queryTaskResult
                mHandler.removeCallbacks(this)
                mHandler.postDelayed(this, 1000)
            }
        }
    }
    /**
     * Creates the server chat task from the stored system setting and history; an empty input gets
     * code -1 at once and no request is made.
     */
    private fun makeChatTask(input: String) {
        if (TextUtils.isEmpty(input)) {
            callback?.invoke(AiTransResponse(-1, "", "内容不能为空", ""))
            return
        }

        UploadUtils.getInstance().api.chatTask(AiTransTaskRequest(input, systemSetting, history).makeRequestBody(userinfoBean))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(RawResponseObserver(object : RawResponseObserver.RawResponseCallback<AiTransTaskResponse> {
                override fun onError(code: Int, msg: String) {
                    callback?.invoke(AiTransResponse(code, "", msg, ""))
                }

                override fun onTokenInvalid(msg: String) {
                    callback?.invoke(AiTransResponse(101231, "", "AI任务已过期", ""))
                }

                override fun onResponse(response: AiTransTaskResponse) {
                    // Only code 10000 starts polling; removing the runnable first stops an earlier
                    // task's loop from running beside the new one. Other codes go straight to the
                    // callback.
                    if (response.code == 10000) {
                        chatTaskId = response.task_id
                        mHandler.removeCallbacks(mQueryChatTaskRunnable)
                        mHandler.post(mQueryChatTaskRunnable)
                    } else {
                        callback?.invoke(AiTransResponse(response.code, "", response.message, ""))
                    }
                }
            }))
    }
    /**
     * With equal codes, e.g. both zh, the input is sent untranslated.
     */
    private fun transToChinese(input: String, fromCode: String?, toCode: String?) {
        if (fromCode == toCode) {
            makeChatTask(input)
            return
        }
        textChinese = ""
        mTranslateComponent.translationText(input, fromCode, toCode, isOPenOfflineTrans, object : TranslateCallback {
            override fun onTranslateCompleted(data: String, fromLangCode: String?, toLangCode: String?, status: Boolean) {
                // A blank translation falls back to the original input rather than sending empty
                // text.
                if (TextUtils.isEmpty(data.trim())) {
                    makeChatTask(input)
                } else {
                    textChinese = data
                    makeChatTask(data)
                }
            }

            override fun onTranslateFailed(code: Int, msg: String) {
                callback?.invoke(AiTransResponse(code, "", msg, ""))
            }
        })
    }

    /**
     * On failure the stored callback gets the error and back is never called.
     */
    private fun translateToTarget(input: String, fromCode: String?, toCode: String?, back: (String) -> Unit) {
        if (fromCode == toCode) {
            back.invoke(input)
            return
        }

        mTranslateComponent.translationText(input, fromCode, toCode, isOPenOfflineTrans, object : TranslateCallback {
            override fun onTranslateCompleted(data: String, fromLangCode: String?, toLangCode: String?, status: Boolean) {
                back.invoke(data)
            }

            override fun onTranslateFailed(code: Int, msg: String) {
                callback?.invoke(AiTransResponse(code, "", msg, ""))
            }
        })
    }

    override fun chatSSE(
        history: List<String>?,
        input: String,
        userinfoBean: UserInfoBean?,
        back: ((AiTransResponse) -> Unit)?
    ) {
        // Fixes the system setting to a preset assistant prompt and treats the user's language as
        // Chinese.
        chatSSE(input, "你的名字是AI翻译小助手，你的方向是文字翻译", history, userinfoBean, back)
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        isDestroy = true
        mHandler.removeCallbacks(mQueryChatTaskRunnable)
        callback = null
        mTranslateComponent.destroy()
    }


    /**
     * A null or empty id returns without any callback. A done result is translated before
     * delivery, wait triggers queryAgain, and any other status or code reaches the callback
     * unchanged.
     */
    fun queryTaskResult(task_id: String?, queryAgain: (() -> Unit)?) {
        if (task_id == null || task_id.isEmpty()) return
        UploadUtils.getInstance().api.queryTack(TaskResultRequest(task_id).makeRequestBody(null))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(RawResponseObserver(object : RawResponseObserver.RawResponseCallback<AiTransResponse> {
                override fun onError(code: Int, msg: String) {
                    callback?.invoke(AiTransResponse(code, "", msg, ""))
                }

                override fun onTokenInvalid(msg: String) {
                    callback?.invoke(AiTransResponse(101231, "", "AI任务已过期", ""))
                }

                override fun onResponse(response: AiTransResponse) {
                    if (response.code == 10000) {
                        when (response.status) {
                            "done" -> {
                                // The fields are rewritten before delivery: output holds the reply
                                // in languageCode, status the Chinese reply, message textChinese.
                                // E.g. with languageCode en, output is English and status keeps
                                // the Chinese original.
                                val output = response.output
                                translateToTarget(output, "zh", languageCode) {
                                    response.output = it
                                    response.status = output
                                    response.message = textChinese
                                    callback?.invoke(response)
                                }
                            }

                            "wait" -> {
                                queryAgain?.invoke()
                            }

                            else -> {
                                callback?.invoke(response)
                            }
                        }
                    } else {
                        callback?.invoke(response)
                    }
                }
            }))
    }
    fun chatSSE(
        input: String,
        systemSetting: String? = null,
        history: List<String>? = null,
        userinfoBean: UserInfoBean?,
        back: ((AiTransResponse) -> Unit)?
    ) {
        // Uses Chinese as the language and leaves offline translation off.
        chatSSE("zh", input, systemSetting, history, userinfoBean, false, back)
    }

    fun chatSSE(
        languageCode: String,
        input: String,
        systemSetting: String? = null,
        history: List<String>? = null,
        userinfoBean: UserInfoBean?,
        isOPenOfflineTrans: Boolean = false,
        back: ((AiTransResponse) -> Unit)?
    ) {
        // Later asynchronous steps read these fields, so they must be set before transToChinese
        // starts the pipeline.
        callback = back
        this.languageCode = languageCode
        this.isOPenOfflineTrans = isOPenOfflineTrans
        this.systemSetting = systemSetting
        this.history = history
        this.userinfoBean = userinfoBean
        this.userinfoBean = userinfoBean
        transToChinese(input, languageCode, "zh")
    }


}
