/*
 * Returns the host activity's default view-model factory; invoking it before the fragment is
 * attached throws IllegalStateException.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
