package com.obrodex.audiototext.model.bean

/**
 * The answer of text error correction: per chunk, the corrected text ([TextItem.itemtext]) and the
 * corrections made, grouped by kind. Each correction is [position, original, replacement, score].
 */
data class RCCorrectionResponse(
    val message: String = "",
    val textlist: List<TextItem>? = null,
) {
    data class TextItem(
        val itemtext: String = "",
        val debuglist: DebugList? = null,
    )

    /** Corrections by kind: characters, words, redundant, missing, order, collocation, punctuation, idioms, organisations, leaders' names, numbers. */
    data class DebugList(
        val char: List<List<Any?>>? = null,
        val word: List<List<Any?>>? = null,
        val redund: List<List<Any?>>? = null,
        val miss: List<List<Any?>>? = null,
        val order: List<List<Any?>>? = null,
        val dapei: List<List<Any?>>? = null,
        val punc: List<List<Any?>>? = null,
        val idm: List<List<Any?>>? = null,
        val org: List<List<Any?>>? = null,
        val leader: List<List<Any?>>? = null,
        val number: List<List<Any?>>? = null,
    )
}
