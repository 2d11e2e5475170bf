package com.obrodex.audiototext.model.bean

/** A text the user picked or typed in AI chat; [type] says where from: 1 suggested question, 2 typed, 3 reply. */
data class LocalAnswerBean(val question: String, val type: Int)
