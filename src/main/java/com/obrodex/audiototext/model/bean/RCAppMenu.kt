package com.obrodex.audiototext.model.bean

/** A tool in the stored recent and common tool lists. */
typealias RCAppMenu = HomeMenu
