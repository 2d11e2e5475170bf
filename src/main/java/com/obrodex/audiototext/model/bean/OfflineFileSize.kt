package com.obrodex.audiototext.model.bean

import com.obrodex.audiototext.utils.FileUtils

/** The download size of an offline translation model, by language [key]. */
data class OfflineFileSize(val total: Long, val key: String) {
    val sizeStr: String
        get() = FileUtils.sizeFormat(total)
}
