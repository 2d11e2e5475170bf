package com.obrodex.audiototext.router

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.utils.PermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** AreaMeasure through toOcr: the free use is spent on the way to the camera page; past it an unpaid user reaches the cashier. */
@RunWith(RobolectricTestRunner::class)
class ToOcrLimitTest {
    @Test
    fun areaMeasurePastItsFreeUseGoesToTheCashier() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        Config.cloudControlFlag = false // a cashier another test left open holds it
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true).putInt("AreaMeasure_free_times", 1).commit()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fun open(): String? {
            RouterUtils.toOcr(host, RCOcrType.AreaMeasure)
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(host).nextStartedActivity?.getStringExtra("KEY_FRAGMENT_NAME")
        }
        assertNotEquals("/app/vipNew", open())
        assertEquals(0, Config.getPrefs().getInt("AreaMeasure_free_times", -1))
        assertEquals("/app/vipNew", open())
    }
}
