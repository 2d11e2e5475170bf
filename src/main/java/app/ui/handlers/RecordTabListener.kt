/*
 * Handles the action callbacks of the record fragment. One callback goes back through the
 * activity. Two log a view event and pass the left or right layout to
 * HomeRecordFragment.onMenuClick. One acts on the current view pager page.
 */
package app.ui.handlers

import com.alibaba.android.arouter.launcher.ARouter
import app.analytics.EventTracker
import app.ui.binding5.VoiceRecordBindingBase
import com.hd.trans.ui.activity.FavoritesManagerActivity
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.home.HomeRecordFragment

class RecordTabListener(
    private val fragment: HomeRecordFragment,
    private val binding: VoiceRecordBindingBase
) : HomeRecordFragment.RecordActionListener{
    override fun onHistoryTabSelected() = fragment.requireBaseActivity().onBackPressed()

    /**
     * This callback passes the left layout to onMenuClick, and onRefresh passes the right layout.
     */
    override fun onFavoritesTabSelected() {
        TransInit.getTrackerListener().view("切换到历史记录")
        HomeRecordFragment.onMenuClick(fragment, binding.leftLayout)
    }

    /**
     * The action depends on the pager page. Page 0 opens the record search route with an empty
     * parentId. Page 1 opens favorites management titled with the record manager string. Any other
     * index matches no branch and does nothing.
     */
    override fun onBackPressed2() {
        when(fragment.binding.viewPager.currentItem){
            0 -> {
                EventTracker.trackClick(title = "翻译历史", name = "搜索")
                val activity = fragment.requireBaseActivity()
                ARouter.getInstance().build("/app/SearchRecord")
                    .withString("parentId", "")
                    .navigation(activity)
            }
            1 -> {
                EventTracker.trackClick(title = "收藏夹", name = "管理")
                FavoritesManagerActivity.open(
                    fragment.requireBaseActivity(),
                    null,
                    fragment.resources.getString(R.string.record_manager)
                )
            }
        }
    }

    override fun onRefresh() {
        TransInit.getTrackerListener().view("切换到收藏夹")
        HomeRecordFragment.onMenuClick(fragment, binding.rightLayout)
    }
}
