/*
 * Gives a fragment its host activity's default factory, so view models share the activity's scope.
 */
package com.obrodex.audiototext.ui.fragment.cashier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default view model factory.
 */
class ActivityViewModelFactoryLambda2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
