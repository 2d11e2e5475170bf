/*
 * Checks the per-type free-use counts that Config keeps in its preferences for the OCR tools.
 * setUp gives each test the same state: cloud control switched on, one free CameraWords use, and
 * an app channel read from the manifest metadata. Each test then changes that state, calls
 * Config's checks or consumers, and reads the counts back from the same preferences. The free
 * count for a type is stored under the type's enum name followed by "_free_times".
 */
package com.obrodex.audiototext.model.local

import android.os.Bundle
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrType
import common.app.base.util.context.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Free OCR uses come only from the cloud-control count and are used up one at a time. */
@RunWith(RobolectricTestRunner::class)
class ConfigQuotaTest {
    @Before
    fun setUp() {
        // AppContext is initialised with the Robolectric application before any preference below
        // is read or written.
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        // The channel comes from the manifest when the APK names none; this one is not Huawei.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData = Bundle().apply { putString("SENSORS_CHANNEL", "test") }
        // commit() writes synchronously, so the values are stored before the test body reads them;
        // the free-times key here is "CameraWords_free_times" with the value 1.
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true)
            .putInt(RCOcrType.CameraWords.name + "_free_times", 1).commit()
    }

    @Test
    fun consumingTheLastFreeUseReachesTheLimit() {
        // A non-zero offlinePlan lets the test show that consuming the last free use resets it to
        // 0.
        Preferences.offlinePlan = 2
        assertTrue(Config.canUseOcr(RCOcrType.CameraWords))
        assertFalse(Config.isLimitReached(RCOcrType.CameraWords))
        Config.consumeFreeTimes(RCOcrType.CameraWords)
        assertEquals(0, Preferences.offlinePlan)
        assertFalse(Config.canUseOcr(RCOcrType.CameraWords))
        assertTrue(Config.isLimitReached(RCOcrType.CameraWords))
        // Consuming again at zero leaves the count at 0 rather than -1; the -1 default of getInt
        // would show a missing key instead.
        Config.consumeFreeTimes(RCOcrType.CameraWords)
        assertEquals(0, Config.getPrefs().getInt(RCOcrType.CameraWords.name + "_free_times", -1))
    }

    @Test
    fun withCloudControlClosedAPlanOutsideHuaweiGivesNoFreeUse() {
        // Overrides the true written in setUp.
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", false).commit()
        Preferences.offlinePlan = 5
        // Even with offlinePlan at 5, the "test" channel from setUp counts as a limit reached.
        assertTrue(Config.isLimitReached(RCOcrType.CameraWords))
    }

    @Test
    fun qrFreeCountRunsOut() {
        Config.getPrefs().edit().putInt(RCOcrType.QRCodeRecognize.name + "_free_times", 2).commit()
        var uses = 0
        // The uses < 10 cap ends the loop if the count never drops; with 2 stored uses, exactly 2
        // passes are expected.
        while (Config.hasFreeCount(RCOcrType.QRCodeRecognize) && uses < 10) {
            Config.useFreeCount(RCOcrType.QRCodeRecognize)
            uses++
        }
        assertEquals(2, uses)
    }
}
