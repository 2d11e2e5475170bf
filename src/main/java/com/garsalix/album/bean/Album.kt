package com.garsalix.album.bean

/** A media folder (MediaStore bucket); the default one, with no id, stands for all media. */
data class Album(
    var id: String = "",
    var name: String = "",
    var coverPath: String? = null,
    var count: Int = 0,
)
