package app.widget

import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Attached to a horizontal menu list: when a fling or drag ends, the item nearest the list's
 * centre is scrolled to the centre.
 */
class HorizontalRecyclerToCenterHelper : LinearSnapHelper()
