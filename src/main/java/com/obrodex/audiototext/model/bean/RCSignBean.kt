package com.obrodex.audiototext.model.bean

import java.util.UUID

/**
 * A signature placed on a page: which picture ([path]), where (centre, page pixels), how big and
 * turned how far; [floatArray] holds the 9 values of its drawing matrix on a page [pageWidth] wide.
 */
data class RCSignBean(
    var signId: String = UUID.randomUUID().toString(),
    var path: String = "",
    var centerX: Float = 0f,
    var centerY: Float = 0f,
    var width: Int = 0,
    var height: Int = 0,
    var scale: Float = 1f,
    var rotation: Float = 0f,
    var floatArray: FloatArray? = null,
    var pageWidth: Float = 0f,
    /** The order a page's signatures are kept in when the record is saved (the tree names it only `elf`). */
    var elf: Int = 0,
)
