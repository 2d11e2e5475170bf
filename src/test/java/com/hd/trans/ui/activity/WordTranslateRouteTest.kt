/*
 * Walks the word-pick and AR routes from the menu action into their activities, with membership
 * set through LoginEntry's live data. open builds a plain host activity, invokes ToFunctionAction
 * for a menu entry, checks which activity the started intent targets, and builds that activity
 * from the intent. The first test changes the VIP end time to switch between the cashier redirect
 * and an open page. The second feeds pictures through CameraScene and ServerStandIn, waits on the
 * main looper for the recognised text and its translation, and checks the shown text and the
 * free-use counts left.
 */
package com.hd.trans.ui.activity

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analytics.HomeFunHandler
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.Gson
import com.hd.trans.R
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.global.Config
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
import org.robolectric.annotation.GraphicsMode
import standin.CameraScene
import standin.SceneCamera
import standin.ServerStandIn

/**
 * The word-pick (1044) and AR (1043) tools open their pages past the camera permission; an
 * unpaid user without free uses is sent to the cashier and the page closes, a member's page stays.
 * Past the gate each page takes a picture, the word page shows its text's first word, the AR page
 * its whole text, each with its translation, and a free use is spent.
 */
@RunWith(RobolectricTestRunner::class)
class WordTranslateRouteTest {
    /**
     * Builds a UserInfo from JSON with the server time fixed at 1700000000. The tests treat a
     * vipEnd equal to that time as an expired membership and 1800000000 as a running one.
     */
    private fun user(vipEnd: Long): UserInfo =
        Gson().fromJson("{\"nowtime\":1700000000,\"vip\":[{\"auth_value\":$vipEnd}]}", UserInfo::class.java)

    private fun open(type: RCOcrType): Activity {
        val app = RuntimeEnvironment.getApplication()
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToFunctionAction(HomeMenu(0, 0, 0, ocrType = type), from).invoke()
        // The menu action only starts an intent; the target activity is built by hand below from
        // that same intent.
        val intent = shadowOf(from).nextStartedActivity
        val cls = if (type == RCOcrType.WordTranslate) WordTranslateActivity::class.java else TextRecognitionActivity::class.java
        assertEquals(cls.name, intent.component!!.className)
        // Clears the queue, so the next started activity the test reads is one started by the new
        // page, such as the cashier.
        shadowOf(app).clearNextStartedActivities()
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun unpaidGoesToCashierMemberOpens() {
        // The logged-in user is app-wide state, so it is saved here and restored at the end.
        val was = LoginEntry.getInstance().userLiveData.value
        val app = RuntimeEnvironment.getApplication()
        // With CAMERA already granted, the pages do not stop at a permission request, so only the
        // membership gate decides what happens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        LoginEntry.getInstance().userLiveData.value = user(1_700_000_000)
        for (type in listOf(RCOcrType.WordTranslate, RCOcrType.ARTranslate)) {
            val page = open(type)
            assertTrue(page.isFinishing)
            // Each refused page starts the cashier, recognised by its KEY_FRAGMENT_NAME extra
            // being the route /app/vipNew.
            assertEquals("/app/vipNew", shadowOf(app).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
        }
        LoginEntry.getInstance().userLiveData.value = user(1_800_000_000)
        assertFalse(open(RCOcrType.WordTranslate).isFinishing)
        assertFalse(open(RCOcrType.ARTranslate).isFinishing)
        LoginEntry.getInstance().userLiveData.value = was
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(shadows = [SceneCamera::class])
    fun pictureTextIsPickedAndTranslated() {
        ServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        // Language data is filled in asynchronously. This waits up to 400 rounds of 25 ms for the
        // named language to exist, idling the main looper between checks.
        repeat(400) { if (DataBaseMgr.getInstance().getLanguageByName("英语") == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        // Membership is expired here, so the pages run on free uses: 2 each for 1044 and 1043.
        LoginEntry.getInstance().userLiveData.value = user(1_700_000_000)
        Config.UsageLimitSetting(1044, 2).setting()
        Config.UsageLimitSetting(1043, 2).setting()
        // a blank picture has no text: nothing is picked and no use is spent
        CameraScene.show(Bitmap.createBitmap(90, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        val blank = open(RCOcrType.WordTranslate)
        // Waits a fixed 80 rounds, about two seconds, because an empty result never puts any text
        // in the view to wait for.
        repeat(80) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals("", blank.findViewById<TextView>(R.id.word_pick_text)!!.text.toString())
        // Still 2: a picture with no text spends no free use.
        assertEquals(2, DataBaseMgr.getInstance().getLimit2Code(1044).count)
        // three dark marks in a row: the OCR stand-in reads "line 1: 3 marks"
        CameraScene.show(Bitmap.createBitmap(90, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            .also { b -> repeat(3) { Canvas(b).drawRect(10f + 25 * it, 10f, 25f + 25 * it, 30f, Paint().apply { color = Color.BLACK }) } })
        // The translation is prefixed with the target code of the language set in the translate
        // preference's fileToLanguage, so the expected prefix is read from the same setting.
        val to = DataBaseMgr.getInstance().getLanguageByName(PreferenceMgr.getInstance().translatePreference.fileToLanguage).translateCode
        // The word page shows only the first word, "line", while the AR page shows the whole line,
        // so each type has its own expected text.
        for ((type, seen) in listOf(RCOcrType.WordTranslate to "line", RCOcrType.ARTranslate to "line 1: 3 marks")) {
            val page = open(type)
            val trans = page.findViewById<TextView>(R.id.word_pick_translation)!!
            // Polls until the translation view has text, up to 400 rounds of 25 ms.
            repeat(400) { if (trans.text.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
            assertEquals(seen, page.findViewById<TextView>(R.id.word_pick_text)!!.text.toString())
            assertEquals("[$to] $seen", trans.text.toString())
        }
        // Each page got past the gate once with text, so each count drops from 2 to 1; the blank
        // picture spent nothing.
        assertEquals(1, DataBaseMgr.getInstance().getLimit2Code(1044).count)
        assertEquals(1, DataBaseMgr.getInstance().getLimit2Code(1043).count)
        // CameraScene and the server are shared between tests, so both are reset at the end.
        CameraScene.show(null)
        ServerStandIn.stop()
    }
}
