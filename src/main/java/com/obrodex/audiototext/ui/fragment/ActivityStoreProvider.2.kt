package com.obrodex.audiototext.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(owner: Fragment) : () -> ViewModelStore {
    private val activity = owner

    override fun invoke(): ViewModelStore {
        // The ViewModel is scoped to the host activity. Throws while detached.
        return activity.requireActivity().viewModelStore
    }

}
