/*
 * Lazily supplies the host activity's default ViewModel factory; throws if the fragment is
 * detached.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory

class ActivityFactoryProvider1(private val fragment: Fragment) : () -> Factory {
    override fun invoke(): Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
