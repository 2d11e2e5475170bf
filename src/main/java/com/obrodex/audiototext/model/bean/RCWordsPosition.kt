package com.obrodex.audiototext.model.bean

/** Where one recognised line stands in the image (pixels of the cropped image). */
data class RCWordsPosition(
    var words: String = "",
    var left: Int = 0,
    var top: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
) {
    /** Chosen on the check-text (box select) page. */
    var selected: Boolean = false
}
