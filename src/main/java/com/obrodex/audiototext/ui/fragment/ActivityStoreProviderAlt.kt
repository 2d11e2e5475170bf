/*
 * Lazily returns the host activity's ViewModelStore, scoping ViewModels to the activity; the
 * fragment must be attached.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProviderAlt(owner: Fragment) : () -> ViewModelStore {
    private val activity = owner

    override fun invoke(): ViewModelStore {
        return activity.requireActivity().viewModelStore
    }

}
