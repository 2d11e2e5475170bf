/*
 * Serializable pair of strings, content and original, that only this class can set; equality and
 * hash use just those two, while toString also prints link and startIndex.
 */
package com.obrodex.audiototext.ui.view

import java.io.Serializable

class FileItemInsertExtra : Serializable {

    var content: String = ""
        private set
    var original: String = ""
        private set
    private var link: String = ""
    private var startIndex: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FileItemInsertExtra

        if (content != other.content) return false
        if (original != other.original) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + original.hashCode()
        return result
    }

    override fun toString(): String {
        return "FileItemInsertExtra(content=$content, original=$original, link=$link, startIndex=$startIndex)"
    }

    /**
     * Joins the two strings with original first, so original "a" and content "b" give "ab".
     */
    fun getExtra(): String = original + content
}
