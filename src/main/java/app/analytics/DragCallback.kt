package app.analytics

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder for a grid: rows move in all four directions and are never swiped away. A drag
 * starts only from the page (ItemTouchHelper.startDrag after a long press), not by the helper
 * itself. Each step goes to [source]; when the dragged row is let go [clearListener] is told.
 */
class DragCallback(val source: Source) : ItemTouchHelper.Callback() {

    /** Moves a row one step of a drag; returns whether it moved. */
    interface Source {
        fun onItemMove(from: Int, to: Int): Boolean
    }

    /** Told once a drag ends, with the rows in their new order. */
    interface ClearListener {
        fun onDragCleared()
    }

    var clearListener: ClearListener? = null

    /** While false (the page is busy) no row can be dragged. */
    var enabled = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(if (enabled) drag else 0, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return source.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
    }

    // Swipe flags are 0, so no row is ever swiped.
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun isLongPressDragEnabled(): Boolean = false

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        clearListener?.onDragCleared()
    }
}
