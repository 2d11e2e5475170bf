package com.obrodex.audiototext.model.bean

/** A file made for sharing ([path]) and how it is to be shared. */
data class RCShareBean(val type: RCShareType, val path: String)
