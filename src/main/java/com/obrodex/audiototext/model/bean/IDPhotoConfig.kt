package com.obrodex.audiototext.model.bean

/** The ID photo being made: the size chosen for it (one per app, shared by its screens). */
class IDPhotoConfig {
    var specInfo: SpecInfo? = null
}
