/*
 * Whatever value arrives, asks the parent of the profile fragment to update its tab selection and
 * switch to tab 0. The cast throws if that parent is not a HomeFragment.
 */
package app.ui.handlers

import androidx.lifecycle.Observer
import com.obrodex.audiototext.ui.activity.HomeFragment
import com.obrodex.audiototext.ui.fragment.home.HomeProfileFragment

class ProfileParentObserver(
    private val fragment: HomeProfileFragment
) : Observer<Any?>{
    override fun onChanged(value:Any?){
        val parent = fragment.parentFragment as HomeFragment
        parent.updateTabSelection(2131297818)
        parent.switchTab(0)
    }
}
