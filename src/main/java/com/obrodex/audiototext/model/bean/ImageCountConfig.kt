package com.obrodex.audiototext.model.bean

import com.obrodex.audiototext.imagecount.ModelManager

/** The counting model chosen on the counting camera page, read when its picture is counted. */
object ImageCountConfig {
    @JvmStatic
    var modelBean: ModelManager.ModelBean? = null
}
