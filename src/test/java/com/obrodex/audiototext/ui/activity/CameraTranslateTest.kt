package com.obrodex.audiototext.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.ViewAnimator
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import app.analytics.HomeFunHandler
import com.garsalix.album.AlbumHelper
import com.garsalix.album.ui.RCAlbumActivity
import com.google.gson.Gson
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.ui.activity.PictureTransResultActivity
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.PermissionHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import standin.ServerStandIn
import java.io.File

/**
 * Two pictures handed in from the album are translated through the server stand-in (an
 * unpaid user spending the free uses), each result page shows its translation, and the history
 * page lists both records (a row reopens its record); a third picture takes the unpaid user to the cashier, and a
 * member's tap on the result image switches to the original and 编辑 shows the picture's text, read and translated.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(shadows = [CameraTranslateTest.PlatformViewAnimator::class])
class CameraTranslateTest {
    /** ViewAnimator as a device runs it: Robolectric's own shadow keeps the shown child apart from the one ImageSwitcher fills. */
    @Implements(ViewAnimator::class)
    class PlatformViewAnimator : ShadowViewGroup()

    private val user = LoginEntry.getInstance().userLiveData.value

    @After
    fun restore() { LoginEntry.getInstance().userLiveData.value = user; ServerStandIn.stop() }

    private fun idleUntil(done: () -> Boolean) {
        repeat(400) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    @Test
    fun twoAlbumPicturesAreTranslatedAndListed() {
        ServerStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        android.provider.Settings.System.putInt(app.contentResolver, "screen_brightness", 128) // a device always has it
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        idleUntil { DataBaseMgr.getInstance().getLanguageByName("英语") != null } // the SDK fills its language table in the background
        Config.cloudControlFlag = false
        LoginEntry.getInstance().userLiveData.value = UserInfo()
        // Each picture spends two free uses: one on the camera page, one when its result is saved.
        Config.UsageLimitSetting(1046, 4).setting()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RouterUtils.toCameraTrans(host, RCOcrType.CameraTranslate) // the home camera button's route
        val cam = Robolectric.buildActivity(CameraTranslateActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        var last: org.robolectric.android.controller.ActivityController<PictureTransResultActivity>? = null
        fun pick(i: Int, colour: Int): android.content.Intent? {
            val pic = File(app.cacheDir, "pic$i.png")
            pic.outputStream().use { Bitmap.createBitmap(64 + i, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                .compress(Bitmap.CompressFormat.PNG, 100, it) }
            cam.choosePhoto()
            val album = Robolectric.buildActivity(RCAlbumActivity::class.java, shadowOf(cam).nextStartedActivity).setup().get()
            AlbumHelper.selectMediaCallback!!.invoke(album, arrayListOf(pic.path))
            var next: android.content.Intent? = null
            idleUntil { next = shadowOf(cam).nextStartedActivity; next != null }
            return next
        }
        for ((i, colour) in listOf(Color.RED, Color.BLUE).withIndex()) {
            val page = Robolectric.buildActivity(PictureTransResultActivity::class.java, pick(i, colour)).setup()
            val res = page.get().also { last = page }
            idleUntil { res.translatedFilePath != null }
            assertTrue(File(res.translatedFilePath!!).exists())
            // The page turns to this picture's translation (not the original), decoded from its file.
            idleUntil { res.translatedDrawable != null }
            assertTrue(!res.isOriginal && res.translatedDrawable != null)
            assertSame(res.translatedDrawable, (res.binding.i.currentView as ImageView).drawable)
            assertEquals(i + 1, DataBaseMgr.getInstance().allFileTranslateRecords.size)
        }
        // The free uses are spent: the next picture goes to the cashier, not to a result page.
        assertEquals("/app/vipNew", pick(2, Color.GREEN)!!.getStringExtra("KEY_FRAGMENT_NAME"))
        assertEquals(2, DataBaseMgr.getInstance().allFileTranslateRecords.size)
        cam.onHistory()
        val his = Robolectric.buildActivity(PictureTransHistoryActivity::class.java, shadowOf(cam).nextStartedActivity).setup().get()
        idleUntil { his.adapter.data.size == 2 }
        assertEquals(2, his.adapter.data.size)
        // A row's menu shares the record's translated picture as a content URI of the app's provider.
        his.adapter.getViewByPosition(0, R.id.btnDelete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        his.recordMenuDialog.requireView().requireViewById<RecyclerView>(R.id.rv_menu).getChildAt(0).performClick()
        val chooser = shadowOf(his).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", shared.scheme)
        // A row's tap reopens its record on the result page.
        his.adapter.getViewByPosition(0, R.id.cardRecord)!!.performClick()
        assertEquals(his.adapter.data[0].createTime, shadowOf(his).nextStartedActivity.getLongExtra("createTime", 0))
        // A member's tap on the translation switches to the original.
        LoginEntry.getInstance().userLiveData.value = Gson().fromJson("{\"nowtime\":1,\"vip\":[{\"auth_value\":2}]}", UserInfo::class.java)
        val res = last!!.pause().resume().get()
        Thread.sleep(1000) // a second tap on the image within 1 s is dropped
        res.binding.i.performClick()
        assertSame(res.originalDrawable, (res.binding.i.currentView as ImageView).drawable)
        // A member's 编辑 shows the picture's text (read as the OCR reads it: one line, one mark) and its translation.
        res.binding.a.performClick()
        val text = Robolectric.buildActivity(TextFileTranslateResultActivity::class.java, shadowOf(res).nextStartedActivity).setup().get()
        idleUntil { text.binding.durationText.text.isNotBlank() }
        assertEquals("line 1: 1 mark", text.binding.timeText.text.toString())
        assertEquals("[zh] line 1: 1 mark", text.binding.durationText.text.toString())
    }
}
