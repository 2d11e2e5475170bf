package common.recycler.anim

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animations for lists whose rows are rebound in place: a changed row is updated without the
 * cross-fade, so it does not flicker; adds, moves and removals animate as usual.
 */
class ListItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
