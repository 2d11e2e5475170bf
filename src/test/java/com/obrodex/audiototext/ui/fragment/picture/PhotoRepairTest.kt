package com.obrodex.audiototext.ui.fragment.picture

import standin.setTapGuard
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.model.bean.HomeMenu
import com.garsalix.album.AlbumHelper
import com.garsalix.album.ui.RCAlbumActivity
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.fragment.CropOneFragment
import com.obrodex.audiototext.ui.fragment.RCInnerCropOneFragment
import com.obrodex.audiototext.utils.PermissionHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.ServerStandIn
import java.io.File

/**
 * Old-photo repair: the tool opens /app/pictureProcessingHome, a faded picture picked there
 * from the album goes to the crop page, is repaired through the server stand-in's colour-repair task
 * (which stretches each colour channel to 0..255), the result page shows it and saves it to the
 * album; past the free uses an unpaid user goes to the cashier.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoRepairTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val from by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Before
    fun start() {
        ServerStandIn.start()
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions)
    }

    /**
     * The app-wide tap guard keeps the last tap time across tests: cleared so the first tap counts,
     * and left ahead of any clock afterwards (a new start for the next test's taps).
     */
    @org.junit.Before
    fun clearTapGuard() = setTapGuard(0L)

    @org.junit.After
    fun releaseTapGuard() = setTapGuard(Long.MAX_VALUE)

    @After
    fun stop() = ServerStandIn.stop()

    private fun next(activity: android.app.Activity): Intent? {
        var next: Intent? = null
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            next = shadowOf(activity).nextStartedActivity
            if (next != null) return next
            Thread.sleep(25)
        }
        return null
    }

    /** A faded picture (greys 100 and 150), confirmed on the crop page of the old-photo repair. */
    private fun repair(): Intent? {
        val pic = File(app.cacheDir, "old.png")
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(100, 100, 100)) }
        for (x in 20 until 40) for (y in 0 until 20) bitmap.setPixel(x, y, Color.rgb(150, 150, 150))
        pic.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ToFunctionAction(HomeMenu(0, 0, 0, ocrType = RCOcrType.OldPhotoRepair), from).invoke()
        val tool = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val home = tool.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PictureProcessingHomeFragment
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        home.mDataBinding.tvChoose.performClick()
        val album = Robolectric.buildActivity(RCAlbumActivity::class.java, shadowOf(tool).nextStartedActivity).setup().get()
        AlbumHelper.selectMediaCallback!!.invoke(album, arrayListOf(pic.path))
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(tool).nextStartedActivity).setup().get()
        val crop = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CropOneFragment
        (crop.innerFragment as RCInnerCropOneFragment).mDataBinding.btnConfirm.performClick()
        return next(host)
    }

    @Test
    fun oldPhotoIsRepairedShownAndSaved() {
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true).putInt("OldPhotoRepair_free_times", 1).commit()
        val result = Robolectric.buildActivity(FatherActivity::class.java, repair()).setup().get()
        val page = result.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PictureProcessingResultPreviewFragment
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        page.mDataBinding.tvSave.performClick()
        repeat(200) { if (page.viewModel.savedLiveData.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        val saved = BitmapFactory.decodeFile(page.viewModel.savedLiveData.value!!.single())
        assertEquals(listOf(Color.BLACK, Color.WHITE), listOf(saved.getPixel(5, 5), saved.getPixel(35, 5)))
        assertEquals(RCOcrType.OldPhotoRepair.des, page.mDataBinding.tvTitle.text.toString())
    }

    @Test
    fun unpaidUserWithoutFreeUseGoesToCashier() {
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true).putInt("OldPhotoRepair_free_times", 0).commit()
        assertEquals("/app/vipNew", repair()?.getStringExtra("KEY_FRAGMENT_NAME"))
    }
}
