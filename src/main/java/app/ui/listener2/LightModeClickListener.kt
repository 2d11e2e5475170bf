/*
 * On a tap, picks a flash mode from the switch and stores it in the shared Ref, so the code that
 * holds the Ref sees the new mode. It then applies the mode to the fragment, hides the settings
 * panel and reports the click to Sensors analytics.
 */
package app.ui.listener2

import app.base.ui.ext.view.setVisibleOrGone
import android.view.View
import app.ui.databinding.layouts.FragmentMainFunctionBinding
import com.garsalix.album.camerax.CameraLightMode
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class LightModeClickListener(private val lightModeRef: Ref.ObjectRef<CameraLightMode>, 
                             private val settingItem: FragmentMainFunctionBinding, 
                             private val fragment: MainFunctionFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 更新闪光灯模式

        // 更新本地
        lightModeRef.element = if (!settingItem.switchFlashLight.isChecked) CameraLightMode.AUTO else CameraLightMode.ALWAYS
        // 闪光灯
        fragment.setLightMode(lightModeRef.element)
        // 隐藏设置
        settingItem.llBottom.setVisibleOrGone(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
