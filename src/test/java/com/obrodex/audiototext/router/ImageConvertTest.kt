/*
 * Drives the image tools end to end under Robolectric with native graphics. A menu callback starts
 * FatherActivity. The test builds that activity from the started intent, finds the fragment in
 * fragmentContainer, types or clicks, then polls for the next started intent and reads the new
 * files in the album directory. The callback must run before the host is built, because the host's
 * intent is taken from the launcher's nextStartedActivity. The tap guard and the cloud-control
 * preference are state shared with other tests, so they are set for each test.
 */
package com.obrodex.audiototext.router

import standin.setTapGuard
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.fragment.SingleImageConvertFragment
import com.obrodex.audiototext.ui.fragment.ImageConvertFragment
import com.obrodex.audiototext.ui.dialog.ImageTypeDialog
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.PermissionHelper
import com.garsalix.album.ui.RCAlbumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Image tools: the size tool's album pick (HomeMenuSingleCallback) opens /app/singleImageConvert,
 * which writes the picture at the typed size to the album and opens the result page; an unpaid user
 * without a free use goes to the cashier. The tools open only while libheif.so is there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageConvertTest {
    /**
     * A getter, so the application is fetched again on every use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so each test instance builds one launcher activity, the first time it is used.
     */
    private val from by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * The app-wide tap guard keeps the last tap time across tests: cleared so the first tap counts,
     * and left ahead of any clock afterwards (a new start for the next test's taps).
     */
    @org.junit.Before
    fun clearTapGuard() = setTapGuard(0L)

    @org.junit.After
    fun releaseTapGuard() = setTapGuard(Long.MAX_VALUE)

    private fun idleUntil(done: () -> Boolean) {
        // Up to 400 rounds: each round advances the main looper by 25 ms, checks the condition,
        // then sleeps 25 ms of real time so background work can post back. A timeout returns
        // silently and leaves the failure to the next assertion.
        repeat(400) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25)); if (done()) return; Thread.sleep(25) }
    }

    /**
     * Always writes cache/pic.png, so each call overwrites the previous picture.
     */
    private fun picture(w: Int, h: Int) = File(app.cacheDir, "pic.png").apply {
        outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    private fun sizePage(): SingleImageConvertFragment {
        // Hands a 200×100 picture to the size tool's album callback, which starts FatherActivity
        // on the launcher.
        HomeMenuSingleCallback(from, HomeMenu(2131297080, 0, 0)).invoke(from, arrayListOf(picture(200, 100)))
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SingleImageConvertFragment
        // Waits until the page shows the loaded picture's width, 200.
        idleUntil { page.mDataBinding.etWidth.text.toString() == "200" }
        page.mDataBinding.etWidth.setText("50")
        // One second of idle time lets the page recompute the height for width 50: 200×100 scaled
        // to width 50 gives 25.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        return page
    }

    private fun next(page: SingleImageConvertFragment): Intent? {
        var next: Intent? = null
        // Polls, because the save and the next page start happen after the click returns.
        idleUntil { next = shadowOf(page.requireActivity()).nextStartedActivity; next != null }
        return next
    }

    /** Width, height and type of the picture saved last to the album. */
    private fun newestAlbumImage(): List<Any> {
        // The newest file by lastModified is taken as the output; listFiles()!! fails if the album
        // directory is missing.
        val out = File(FileUtils.getAlbumDir()).listFiles()!!.maxBy { it.lastModified() }
        // inJustDecodeBounds fills in the size and MIME type without decoding the pixels.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(out.path, it) }
        return listOf(size.outWidth, size.outHeight, size.outMimeType)
    }

    @Test
    fun pictureIsResizedAndSaved() {
        // With cloud control on, the click saves the picture; with it off, as in
        // unpaidUserWithoutFreeUseGoesToCashier, the cashier opens instead.
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true).commit()
        val page = sizePage()
        assertEquals("25", page.mDataBinding.etHeight.text.toString())
        // The title click starts the conversion and the save.
        page.mDataBinding.titleText.performClick()
        assertEquals("/app/imageConvertResult", next(page)?.getStringExtra("KEY_FRAGMENT_NAME"))
        assertEquals(listOf(50, 25, "image/png"), newestAlbumImage())
    }

    /** A new width whose ratio height stays the original (200×100, width 201 → height 100) is still a resize. */
    @Test
    fun widerPictureWithSameHeightIsResized() {
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true).commit()
        val page = sizePage()
        page.mDataBinding.etWidth.setText("201")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // 201 × 100 / 200 = 100.5, which is shown as 100, the same as the original height.
        assertEquals("100", page.mDataBinding.etHeight.text.toString())
        page.mDataBinding.titleText.performClick()
        assertEquals("/app/imageConvertResult", next(page)?.getStringExtra("KEY_FRAGMENT_NAME"))
        assertEquals(listOf(201, 100, "image/png"), newestAlbumImage())
    }

    @Test
    fun unpaidUserWithoutFreeUseGoesToCashier() {
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", false).commit()
        val page = sizePage()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        page.mDataBinding.titleText.performClick()
        assertEquals("/app/vipNew", next(page)?.getStringExtra("KEY_FRAGMENT_NAME"))
    }

    @Test
    fun imageToolsOpenOnlyWithLibheif() {
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions)
        val menu = UIDataProvider.getImageTools()[5] // PNG转JPG as the image tools list gives it
        ToFunctionAction(menu, from).invoke()
        // Without libheif.so, no activity starts.
        assertNull(shadowOf(from).nextStartedActivity)
        // An empty file is enough, because its presence alone unlocks the tool.
        File(FileUtils.getSoFileAbsolutePath(), "libheif.so").writeText("")
        ToFunctionAction(menu, from).invoke()
        assertEquals(RCAlbumActivity::class.java.name, shadowOf(from).nextStartedActivity?.component?.className)
    }

    /** The batch format tool (HomeMenuBatchCallback, /app/imageConvert): two PNGs become two JPEGs of their sizes. */
    @Test
    fun batchOfTwoBecomesJpeg() {
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true).commit()
        // picture() always writes pic.png, so each picture is renamed (b200.png, b60.png) before
        // the next call overwrites it.
        val pics = listOf(200 to 100, 60 to 80).map { (w, h) -> File(picture(w, h)).let { p -> File(app.cacheDir, "b$w.png").also { p.renameTo(it) }.path } }
        HomeMenuBatchCallback(from, HomeMenu(2131297057, 0, 0)).invoke(from, ArrayList(pics))
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ImageConvertFragment
        // Waits until the fragment has loaded both pictures.
        idleUntil { page.imagesVm.images.size == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The album's file names before the run, so that only the new outputs are checked.
        val before = File(FileUtils.getAlbumDir()).list()?.toSet().orEmpty()
        page.mDataBinding.btnStart.performClick()
        var next: Intent? = null
        idleUntil { next = shadowOf(host).nextStartedActivity; next != null }
        assertEquals("/app/imageConvertResult", next?.getStringExtra("KEY_FRAGMENT_NAME"))
        val outs = File(FileUtils.getAlbumDir()).listFiles()!!.filter { it.name !in before }.map { f ->
            BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(f.path, it) }.run { Triple(outWidth, outHeight, outMimeType) } }
        // Comparing as a set and counting separately checks that both sizes came out as JPEG and
        // that no extra file was written.
        assertEquals(setOf(Triple(200, 100, "image/jpeg"), Triple(60, 80, "image/jpeg")), outs.toSet())
        assertEquals(2, outs.size)
    }

    /** The format tool (SingleImageConvert9Callback): a PNG becomes a JPEG of the same size, and that JPEG a PNG again. */
    @Test
    fun pngBecomesJpegAndBack() {
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true).commit()
        // path is replaced by each round's output, so the second round turns the JPEG back into a
        // PNG.
        var path = picture(200, 100)
        for (format in listOf("JPG", "PNG")) {
            SingleImageConvert9Callback(from).invoke(from, arrayListOf(path))
            val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SingleImageConvertFragment
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            page.mDataBinding.submitText.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // single() fails unless exactly one ImageTypeDialog is shown; from its list, the
            // TextView whose text equals the wanted format is clicked.
            val list = host.supportFragmentManager.fragments.filterIsInstance<ImageTypeDialog>().single().dataBinding.llTypes
            (0 until list.childCount).map { list.getChildAt(it) as android.widget.TextView }.single { it.text == format }.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            page.mDataBinding.titleText.performClick()
            assertEquals("/app/imageConvertResult", next(page)?.getStringExtra("KEY_FRAGMENT_NAME"))
            // The newest album file becomes the next round's input.
            path = File(FileUtils.getAlbumDir()).listFiles()!!.maxBy { it.lastModified() }.path
            val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(path, it) }
            assertEquals(listOf(200, 100, if (format == "JPG") "image/jpeg" else "image/png"), listOf(size.outWidth, size.outHeight, size.outMimeType))
        }
    }
}
