package core.app.main.ui.home

import com.obrodex.audiototext.ui.activity.HomeFragment

/** The text tab came back into view: its tab is the selected one and the VIP views are fresh. */
class HomeTabShownRunnable(val homeFragment: HomeFragment) : Runnable {
    override fun run() {
        homeFragment.updateTabSelection(homeFragment.mDataBinding.tabTranslate.id)
        homeFragment.refreshVipViews()
    }
}
