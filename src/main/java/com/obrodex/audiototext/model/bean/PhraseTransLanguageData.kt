package com.obrodex.audiototext.model.bean

import java.io.Serializable

/** The target language of phrase translation: its translation [code] and shown [name]. */
data class PhraseTransLanguageData(val code: String = "en", val name: String = "英语") : Serializable
