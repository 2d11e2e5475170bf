package com.obrodex.audiototext.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * A utility class to get the `ViewModelStore` associated with the provided `Fragment`'s activity.
 * It supplies the `ViewModelStore` for view models shared with the activity.
 *
 * @property fragment The `Fragment` whose activity's `ViewModelStore` is to be retrieved.
 */
class RequireActivityStoreGetter(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * Returns the `ViewModelStore` associated with the `requireActivity()` viewModelStore.
     */
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached. View
        // models in this store outlive the fragment.
        return fragment.requireActivity().viewModelStore
    }
}
