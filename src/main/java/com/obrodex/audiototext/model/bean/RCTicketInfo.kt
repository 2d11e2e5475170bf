package com.obrodex.audiototext.model.bean

/** One field read from a ticket: its [title] ("金额") and [content]. */
data class RCTicketInfo(var title: String = "", var content: String = "")
