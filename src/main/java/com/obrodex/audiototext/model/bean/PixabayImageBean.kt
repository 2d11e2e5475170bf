package com.obrodex.audiototext.model.bean

/** An image search answer of the picture library (its JSON field names). */
data class PixabayImageBean(
    val total: Int = 0,
    val totalHits: Int = 0,
    val hits: List<Hit> = emptyList(),
) {
    data class Hit(
        val id: Long = 0,
        val tags: String = "",
        val previewURL: String = "",
        val webformatURL: String = "",
        val largeImageURL: String = "",
    )
}
