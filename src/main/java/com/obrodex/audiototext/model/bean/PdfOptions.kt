package com.obrodex.audiototext.model.bean

import java.io.Serializable

/** A PDF chosen for a PDF tool: name, path, its password (empty when it has none) and size in bytes. An empty one stands for "add". */
data class PdfOptions(
    val name: String = "",
    val path: String = "",
    val password: String = "",
    val length: Long = 0L,
) : Serializable
