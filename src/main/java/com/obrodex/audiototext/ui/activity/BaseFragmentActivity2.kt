package com.obrodex.audiototext.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.garsalix.frame.base.BetterBaseActivity
import com.obrodex.audiototext.R

/**
 * An activity that shows one fragment, the one [createFragment] makes, in R.id.fragmentContainer
 * (HomeActivity2 and its HomeFragment). On a re-creation the fragment manager restores the
 * fragment, so none is added again.
 */
abstract class BaseFragmentActivity2 : BetterBaseActivity() {

    abstract fun createFragment(): Fragment

    /** Leaves the app in the background instead of finishing the host. */
    open fun moveToBackground() {
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = R.id.fragmentContainer
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, createFragment()).commit()
        }
    }
}
