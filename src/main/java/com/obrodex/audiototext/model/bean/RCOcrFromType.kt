package com.obrodex.audiototext.model.bean

/** Where a page's picture came from: the camera, the album, or another app sharing it. */
enum class RCOcrFromType {
    Capture,
    PickAlbum,
    ShareAlbum,
}
