/*
 * Maps each page-action callback from the navigator onto a home-screen action. Some switch the
 * fragment's tab, in most cases after highlighting a matching tab button. Others open a
 * translation activity and log a click event. The three voice-related routing actions choose the
 * logged title by whether the fragment's left menu view is visible, so one action is credited to
 * different entry points. No handler uses the position argument.
 */
package app.ui.listener

import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.EventTracker
import app.ui.binding5.ItemDetailBinding
import app.ui.dialog2.PageNavigator
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.HomeFragment

class HomeMenuActions(val fragment: HomeFragment,
                      val binding: ItemDetailBinding
) : PageNavigator.PageActionListener {
    override fun onPageAdd(position: Int) {
        // The tab button is highlighted before the switch; onPageDelete switches without
        // highlighting any button.
        fragment.updateTabSelection(R.id.tv_import)
        fragment.switchTab(3)
    }

    override fun onPageDelete(position: Int) {
        fragment.switchTab(5)
    }

    override fun onPageRotate(position: Int) {

        fragment.updateTabSelection(R.id.tv_scan_doc)
        fragment.switchTab(0)
    }

    override fun onPageCrop(position: Int) {
         fragment.apply {
            RouterUtils.toVoiceTrans2(requireBaseActivity())
            //buryPoint
            if (CommonUtils.isVisible(mDataBinding.llLeftMenuB)) {
                EventTracker.trackClick(
                    title = "语音icon",
                    name = "语音翻译"
                )
            } else {
                EventTracker.trackClick(
                    title = "首页",
                    name = "语音翻译"
                )
            }
        }

    }

    override fun onPageMove(position: Int) {
        fragment.updateTabSelection(R.id.tv_chat)
        // Clears the stored flag and hides this item's red dot before switching tabs.
        Preferences.enabledFlag = false
        CommonUtils.setVisibleOrGone(binding.viewRedDot,false)
        fragment.switchTab(4)
    }

    override fun onPageCopy(position: Int) {
        // Unlike the voice-routing handlers, this one logs under a fixed title whatever the menu's
        // visibility.
        RouterUtils.toCameraTrans(
            fragment.requireBaseActivity(),
            RCOcrType.CameraTranslate
        )

        EventTracker.trackClick(
            title = "首页",
            name = "拍照翻译"
        )
    }

    override fun onPageShare(position: Int) {
        fragment.apply {
            RouterUtils.toSimulHomeActivity2(requireBaseActivity())
            //buryPoint
            if (CommonUtils.isVisible(mDataBinding.llLeftMenuB)) {
                EventTracker.trackClick(
                    title = "语音icon",
                    name = "同声传译"
                )
            } else {
                EventTracker.trackClick(
                    title = "首页",
                    name = "同声传译"
                )
            }
        }

    }

    override fun onPageSelect(position: Int) {
        fragment.apply {
            RouterUtils.toConverTranslateActivity(requireBaseActivity())
            //buryPoint
            if (CommonUtils.isVisible(mDataBinding.llLeftMenuB)) {
                EventTracker.trackClick(
                    title = "语音icon",
                    name = "对话翻译"
                )
            } else {
                EventTracker.trackClick(
                    title = "首页",
                    name = "对话翻译"
                )
            }
        }

    }

}
