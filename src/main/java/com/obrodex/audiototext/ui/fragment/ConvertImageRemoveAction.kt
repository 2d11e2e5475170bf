package com.obrodex.audiototext.ui.fragment

import app.ui.listener2.ConvertImageProvider
import com.obrodex.audiototext.model.bean.ConvertImageInfo

class ConvertImageRemoveAction(
    val adapter: ConvertImageProvider,
    val data: ConvertImageInfo,
): Function0<Unit> {
    override fun invoke() {
        // Only the images list is changed here; the grid items are updated in the branches below.
        adapter.images.remove(data)
        // A full grid (nine slots, last one holding an image) gets an empty slot back after removal
        if (adapter.items.size == 9 && adapter.items[8].path != null) {
            adapter.items.remove(data)
            adapter.items.add(ConvertImageInfo())
            // Every row is refreshed because positions shift and an empty slot is added at the
            // end.
            adapter.notifyItemRangeChanged(0, adapter.items.size)
        } else {
            // The grid already ends in an empty slot, so the item is just removed.
            adapter.removeItem(data)
        }
    }
}
