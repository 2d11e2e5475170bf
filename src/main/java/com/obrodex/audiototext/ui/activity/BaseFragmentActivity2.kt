package com.obrodex.audiototext.ui.activity

import androidx.fragment.app.Fragment

/**
 * A host whose page fragment is always the one [createFragment] makes (HomeActivity2 and its
 * HomeFragment).
 */
abstract class BaseFragmentActivity2 : BaseActivity() {

    abstract override fun createFragment(): Fragment

    /** Leaves the app in the background instead of finishing the host. */
    open fun moveToBackground() {
        moveTaskToBack(true)
    }
}
