/*
 * Holds a context and an optional listener for selected indexes.
 */
package app.ui.dialog2

import android.content.Context

class SelectionPopup(val context: Context) {
    var listener: OnSelectListener? = null

    interface OnSelectListener {
        fun onSelect(index: Int)
    }
}
