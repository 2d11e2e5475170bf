/*
 * Turns a select event on a page into the start of a drag. It finds the row's view holder,
 * vibrates, and passes the holder to DragTouchHelper.
 */
package app.ui.fragment.hilt

import adapter.databinding.listener.SelectListener
import app.ui.binding5.RecyclerHolder
import app.ocr.viewmodel.MediaUtils
import widget.touch.drag.DragTouchHelper

class PageSelectHandler(
    val recycler: RecyclerHolder,
    val callback: DragTouchHelper
) : SelectListener<Any> {
    // Starts dragging the page shown at the given adapter position
    override fun onSelect(m: Any, position: Int, adapterPos: Int): Boolean {
        // When no holder exists at that position, it returns false without vibrating or dragging.
        recycler.recyclerView.findViewHolderForAdapterPosition(adapterPos)?.let {
            MediaUtils.vibrate2(false)
            callback.startDrag(it)
            return true
        }
        return false
    }
}
