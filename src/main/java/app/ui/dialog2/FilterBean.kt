/*
 * Pairs a filter with its bitmap and gives the pair hand-written equality, hashing and a readable
 * text form.
 */
package app.ui.dialog2

import android.graphics.Bitmap
import com.obrodex.audiototext.model.bean.RCFilter

class FilterBean(var filter: RCFilter, var bitmap: Bitmap) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FilterBean) return false

    // Filters compare by reference and bitmaps by equals. Two beans holding distinct but equal
    // filter objects are therefore unequal.
    if (filter !== other.filter) return false
    if (bitmap != other.bitmap) return false

    return true
  }

  override fun hashCode(): Int {
    var result = filter.hashCode()
    // Combines both hashes as 31 * hash(filter) + hash(bitmap).
    result = 31 * result + bitmap.hashCode()
    return result
  }

  override fun toString(): String {
    val append = with(StringBuilder().append("FilterBean(filter=")) {
      append(filter)
    }.append(", bitmap=")
    return with(append) {
      append(bitmap)
    }.append(')').toString()
  }
}
