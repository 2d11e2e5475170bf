/*
 * Gives a fragment the store that the host activity keeps its view models in.
 */
package com.obrodex.audiototext.ui.fragment.cashier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's view model store.
 */
class ActivityViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // requireActivity throws when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
