package com.obrodex.audiototext.ui.fragment.scancount

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garsalix.album.AlbumHelper
import com.garsalix.album.ui.RCAlbumActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.imagecount.ModelManager
import com.obrodex.audiototext.imagecount.ScanCounter
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.startProgram
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.fragment.CropOneFragment
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment
import com.obrodex.audiototext.ui.fragment.RCInnerCropOneFragment
import com.obrodex.audiototext.ui.fragment.SettingPageTest
import com.obrodex.audiototext.utils.PermissionHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import standin.ServerStandIn
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

/**
 * The site count tool lists the server's models; the picked one is downloaded and the camera
 * opens for the count; the picture it hands to the crop page is counted by the model (its
 * stand-in counts dark blobs) and the preview shows the total. Gates: past the free uses the tool
 * sends an unpaid user to the cashier; a count reopened from the records needs sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(instrumentedPackages = ["com.obrodex.audiototext.utils"])
class ImageCountTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var from: AppCompatActivity

    @Before
    fun start() {
        ServerStandIn.start()
        from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        // the counter is made ready by the program's start (an earlier test's start may have done it: undone first)
        ScanCounter::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(ScanCounter.INSTANCE, false)
        startProgram()
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true)
            .putInt(RCOcrType.ConstructionSiteCommonCount.name + "_free_times", 1).commit()
    }

    @After
    fun stop() = ServerStandIn.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(400) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25)); if (done()) return; Thread.sleep(25) }
    }

    private fun next(from: android.app.Activity): Intent {
        var next: Intent? = null
        idleUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    private fun show(intent: Intent): Fragment = Robolectric.buildActivity(FatherActivity::class.java, intent).setup().get()
        .supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!

    /** Opens the site tool's models page from the home tab, keeping its host's controller. */
    private fun openModels(): ActivityController<FatherActivity> {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofHours(1))
        while (shadowOf(from).nextStartedActivity != null) { }
        ToFunctionAction(UIDataProvider.getCountTools().single { it.ocrType == RCOcrType.ConstructionSiteCommonCount }, from).invoke()
        return Robolectric.buildActivity(FatherActivity::class.java, next(from)).setup()
    }

    @Test
    fun modelsPageLeftBeforeTheListCameStaysQuiet() {
        // the list is asked for again, and its answer is held until the page is gone
        ModelManager.INSTANCE.modelList.clear()
        val gate = CountDownLatch(1)
        (ModelManager::class.java.getDeclaredField("mExecutorService").apply { isAccessible = true }
            .get(ModelManager.INSTANCE) as ExecutorService).submit { gate.await() }
        openModels().pause().stop().destroy()
        gate.countDown()
        idleUntil { ModelManager.INSTANCE.modelList.isNotEmpty() }
        assertTrue(ModelManager.INSTANCE.modelList.isNotEmpty())
    }

    @Test
    fun modelsPageBackFromTheCameraOpensItAgain() {
        Config.getPrefs().edit().putInt(RCOcrType.ConstructionSiteCommonCount.name + "_free_times", 2).commit()
        val models = openModels()
        val page = models.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ImageCountModelsFragment
        fun pick(): Intent {
            var list: ModelListFragment? = null
            idleUntil { list = page.childFragmentManager.fragments.firstOrNull() as ModelListFragment?; list?.view != null }
            list!!.mDataBinding.recyclerView.run { measure(0, 0); layout(0, 0, 400, 2000) }
            while (shadowOf(models.get()).nextStartedActivity != null) { }
            list!!.mDataBinding.recyclerView.getChildAt(0).performClick()
            return next(models.get())
        }
        val camera = Robolectric.buildActivity(FatherActivity::class.java, pick())
        models.pause()
        val main = camera.setup().get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        idleUntil { main.childFragmentManager.fragments.any { it is ImageCountMaskFragment && it.isResumed } }
        // back from the camera: a second pick opens it again
        camera.pause()
        models.resume()
        assertEquals(RCOcrType.ConstructionSiteCommonCount, pick().getSerializableExtra("ocrType"))
    }

    @Test
    fun siteToolCountsThePictureWithThePickedModel() {
        val site = UIDataProvider.getCountTools().single { it.ocrType == RCOcrType.ConstructionSiteCommonCount }
        val models = SettingPageTest.open(from, { ToFunctionAction(site, from).invoke() }, "/app/imageCountModels") as ImageCountModelsFragment
        var list: ModelListFragment? = null
        idleUntil { list = models.childFragmentManager.fragments.firstOrNull() as ModelListFragment?; list?.view != null }
        list!!.mDataBinding.recyclerView.run { measure(0, 0); layout(0, 0, 400, 2000) }
        list!!.mDataBinding.recyclerView.getChildAt(0).performClick()
        idleUntil { Config.getPrefs().getInt(RCOcrType.ConstructionSiteCommonCount.name + "_free_times", -1) == 0 }
        // toOcr took the site tool's free use and opened the camera page with the tool's type
        val camera = shadowOf(models.requireActivity()).nextStartedActivity
        assertEquals(RCOcrType.ConstructionSiteCommonCount, camera.getSerializableExtra("ocrType"))
        val page = show(camera) as MainFunctionFragment

        // the camera page's count mask hands a picture from the album to the crop page
        val pic = File(app.cacheDir, "pipes.png")
        val bitmap = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        repeat(3) { Canvas(bitmap).drawRect(10f + 35 * it, 10f, 30f + 35 * it, 30f, Paint().apply { color = Color.BLACK }) }
        pic.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        idleUntil { page.childFragmentManager.fragments.any { it is ImageCountMaskFragment && it.isResumed } }
        standin.setTapGuard(Long.MAX_VALUE)
        page.mDataBinding.btnAlbum.performClick()
        val album = Robolectric.buildActivity(RCAlbumActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        AlbumHelper.selectMediaCallback!!.invoke(album, arrayListOf(pic.path))
        val crop = show(next(album)) as CropOneFragment
        (crop.innerFragment as RCInnerCropOneFragment).mDataBinding.btnConfirm.performClick()
        val shown = next(crop.requireActivity())
        assertEquals("/app/imageCountPreview", shown.getStringExtra("KEY_FRAGMENT_NAME"))
        val preview = show(shown) as ImageCountPreviewFragment
        idleUntil { preview.mDataBinding.tvResult.text.isNotEmpty() }
        assertEquals("总计: 3", preview.mDataBinding.tvResult.text.toString())

        // the free use is spent: the tool now sends the unpaid user to the cashier
        RouterUtils.toOcr(from, RCOcrType.ConstructionSiteCommonCount)
        assertEquals("/app/vipNew", next(from).getStringExtra("KEY_FRAGMENT_NAME"))

        // reopened from the records, the count asks a signed-out user to sign in
        RouterUtils.openRecordByType(from, crop.ocrRecord!!)
        val login = next(show(next(from)).requireActivity())
        assertEquals(true, login.component!!.className.contains("Login"))
    }
}
