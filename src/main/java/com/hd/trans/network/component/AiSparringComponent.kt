/*
 * Declares calls that start text-to-voice and lip-sync tasks and poll a task's result, optionally
 * asking again.
 */
package com.hd.trans.network.component

import com.hd.trans.network.bean.TaskResultResponse

interface AiSparringComponent {
    fun createText2VoiceTask(text: String, isAllowSplit: Boolean)
    fun createWav2LipTask(text: String)
    fun queryTaskResult(task_id: String?, queryAgain: (() -> Unit)? = null, resultBack: ((TaskResultResponse) -> Unit)? = null)
}
