package core.app.main.ui.home

import com.obrodex.audiototext.ui.activity.HomeFragment

/** The text tab went out of view: the home VIP badge animation rests until a tab shows it again. */
class HomeTabHiddenRunnable(val homeFragment: HomeFragment) : Runnable {
    override fun run() {
        homeFragment.mDataBinding.lavVipIcon.pauseAnimation()
    }
}
