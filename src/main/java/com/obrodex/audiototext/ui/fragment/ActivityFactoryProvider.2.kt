package com.obrodex.audiototext.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(owner: Fragment) : () -> ViewModelProvider.Factory {
    private val activity = owner

    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's default factory. Throws while the fragment is detached.
        return activity.requireActivity().defaultViewModelProviderFactory
    }

}
