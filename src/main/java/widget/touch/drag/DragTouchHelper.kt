package widget.touch.drag

import androidx.recyclerview.widget.ItemTouchHelper
import app.analytics.DragCallback

/** The touch helper of a drag-sortable list; the page starts each drag with startDrag. */
class DragTouchHelper(val callback: DragCallback) : ItemTouchHelper(callback)
