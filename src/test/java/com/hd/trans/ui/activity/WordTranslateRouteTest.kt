package com.hd.trans.ui.activity

import android.Manifest
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.analytics.HomeFunHandler
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.Gson
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.ToFunctionAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J15: the word-pick (1044) and AR (1043) tools open their pages past the camera permission; an
 * unpaid user without free uses is sent to the cashier and the page closes, a member's page stays.
 */
@RunWith(RobolectricTestRunner::class)
class WordTranslateRouteTest {
    private fun user(vipEnd: Long): UserInfo =
        Gson().fromJson("{\"nowtime\":1700000000,\"vip\":[{\"auth_value\":$vipEnd}]}", UserInfo::class.java)

    private fun open(type: RCOcrType): Activity {
        val app = RuntimeEnvironment.getApplication()
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToFunctionAction(HomeMenu(0, 0, 0, ocrType = type), from).invoke()
        val intent = shadowOf(from).nextStartedActivity
        val cls = if (type == RCOcrType.WordTranslate) WordTranslateActivity::class.java else TextRecognitionActivity::class.java
        assertEquals(cls.name, intent.component!!.className)
        shadowOf(app).clearNextStartedActivities()
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun unpaidGoesToCashierMemberOpens() {
        val was = LoginEntry.getInstance().userLiveData.value
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        LoginEntry.getInstance().userLiveData.value = user(1_700_000_000)
        for (type in listOf(RCOcrType.WordTranslate, RCOcrType.ARTranslate)) {
            val page = open(type)
            assertTrue(page.isFinishing)
            assertEquals("/app/vipNew", shadowOf(app).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
        }
        LoginEntry.getInstance().userLiveData.value = user(1_800_000_000)
        assertFalse(open(RCOcrType.WordTranslate).isFinishing)
        assertFalse(open(RCOcrType.ARTranslate).isFinishing)
        LoginEntry.getInstance().userLiveData.value = was
    }
}
