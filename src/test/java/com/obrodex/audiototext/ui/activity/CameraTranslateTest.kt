package com.obrodex.audiototext.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.analytics.HomeFunHandler
import com.garsalix.album.AlbumHelper
import com.garsalix.album.ui.RCAlbumActivity
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.ui.activity.PictureTransResultActivity
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.router.CameraTranslateAction
import com.obrodex.audiototext.utils.PermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ServerStandIn
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * J6: two pictures handed in from the album are translated through the server stand-in (an
 * unpaid user spending the free uses), each result page shows its translation, and the history
 * page lists both records.
 */
@RunWith(RobolectricTestRunner::class)
class CameraTranslateTest {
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
        // Each picture spends two free uses: one on the camera page, one when its result is saved.
        Config.UsageLimitSetting(1046, 4).setting()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CameraTranslateAction(host, Ref.IntRef(), null).invoke(true)
        val cam = Robolectric.buildActivity(CameraTranslateActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        for ((i, colour) in listOf(Color.RED, Color.BLUE).withIndex()) {
            val pic = File(app.cacheDir, "pic$i.png")
            pic.outputStream().use { Bitmap.createBitmap(64 + i, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                .compress(Bitmap.CompressFormat.PNG, 100, it) }
            cam.choosePhoto()
            val album = Robolectric.buildActivity(RCAlbumActivity::class.java, shadowOf(cam).nextStartedActivity).setup().get()
            AlbumHelper.selectMediaCallback!!.invoke(album, arrayListOf(pic.path))
            var next: android.content.Intent? = null
            idleUntil { next = shadowOf(cam).nextStartedActivity?.takeIf { it.component?.className == PictureTransResultActivity::class.java.name }; next != null }
            val res = Robolectric.buildActivity(PictureTransResultActivity::class.java, next).setup().get()
            idleUntil { res.translatedFilePath != null }
            assertTrue(File(res.translatedFilePath!!).exists())
            // The page turns to this picture's translation (not the original), decoded from its file.
            idleUntil { res.translatedDrawable != null }
            assertTrue(!res.isOriginal && res.translatedDrawable != null)
            assertEquals(i + 1, DataBaseMgr.getInstance().allFileTranslateRecords.size)
        }
        cam.onHistory()
        val his = Robolectric.buildActivity(PictureTransHistoryActivity::class.java, shadowOf(cam).nextStartedActivity).setup().get()
        idleUntil { his.adapter.data.size == 2 }
        assertEquals(2, his.adapter.data.size)
        ServerStandIn.stop()
    }
}
