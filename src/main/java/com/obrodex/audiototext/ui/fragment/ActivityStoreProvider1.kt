/*
 * Hands out the host activity's ViewModelStore, scoping view models to the activity; throws when
 * detached.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
