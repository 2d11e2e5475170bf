package com.obrodex.audiototext.model.bean

/** The sizes (bytes) a PDF would have at the three compression levels, summed while it is made. */
data class RCCompressSize(
    var level1Size: Long = 0L,
    var level2Size: Long = 0L,
    var level3Size: Long = 0L,
) {
    fun reset() {
        level1Size = 0L
        level2Size = 0L
        level3Size = 0L
    }
}
