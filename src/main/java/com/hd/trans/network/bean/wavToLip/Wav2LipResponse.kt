/*
 * Carries a lip-sync reply: result code, message and the created task's id.
 */
package com.hd.trans.network.bean.wavToLip

data class Wav2LipResponse(
    val code: Int,
    val message: String,
    val task_id: String
)
