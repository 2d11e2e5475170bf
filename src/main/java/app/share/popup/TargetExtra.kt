/*
 * Pairs a mutable index with a FileItemInsertExtra, with equality and hash built from both.
 * Because index is a var, it must not change while the object is a key in a hashed collection.
 */
package app.share.popup

import com.obrodex.audiototext.ui.view.FileItemInsertExtra

class TargetExtra(var index: Int, val extra: FileItemInsertExtra) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetExtra) return false

        if (index != other.index) return false
        if (extra != other.extra) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index
        // For index 2 the result is 62 plus extra.hashCode().
        result = 31 * result + extra.hashCode()
        return result
    }

    override fun toString(): String {
        return "TargetExtra(index=$index, extra=$extra)"
    }
}
