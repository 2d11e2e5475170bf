package com.obrodex.audiototext.model.bean

/** One module of the phrase book as the server sends it (stored whole). */
typealias AllPhraseDataItem = CommonPhraseBean
