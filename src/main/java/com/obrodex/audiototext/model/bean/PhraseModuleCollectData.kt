package com.obrodex.audiototext.model.bean

/** A phrase the user collected: the phrase, its translation and the module it came from. */
data class PhraseModuleCollectData(
    val moduleName: String = "",
    val original: String = "",
    val translation: String = "",
    val collectTime: Long = System.currentTimeMillis(),
)
