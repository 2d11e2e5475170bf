/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws if
 * the fragment is not attached.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RequireActivityFactoryGetter(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
