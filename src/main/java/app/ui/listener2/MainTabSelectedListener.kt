/*
 * Maps the selected tab to a camera flash mode and hands it to the fragment, then hides the
 * settings row and reports the selection to the analytics tracker. Reselecting or unselecting a
 * tab does nothing.
 */
package app.ui.listener2

import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.MainContentBinding2
import com.garsalix.album.camerax.CameraLightMode
import com.google.android.material.tabs.TabLayout
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class MainTabSelectedListener(
    private val fragment: MainFunctionFragment,
    private val binding: MainContentBinding2,
) : TabLayout.OnTabSelectedListener {

    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab) {
        // AUTO is also the default, so a tab position outside 0 to 2 still sets the flash to
        // automatic.
        var mode = CameraLightMode.AUTO
        when (tab.position) {
            0 -> {
                mode = CameraLightMode.AUTO
            }

            1 -> {
                mode = CameraLightMode.OPEN
            }

            2 -> {
                mode = CameraLightMode.CLOSE
            }
        }
        fragment.setCameraLightMode(mode)
        // Hides the settings row once a mode has been picked.
        CommonUtils.setVisibleOrGone(binding.llSettingItem, false)
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
