package com.obrodex.audiototext.model.bean

/** State shared while one record is being made. */
object RCRecordConstant {
    /** The text of the current pages runs vertically (set when the camera is opened for it). */
    @JvmField
    var IS_VERTICAL_WORDS: Boolean = false
}
