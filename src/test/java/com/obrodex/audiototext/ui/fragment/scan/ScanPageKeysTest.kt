/*
 * Robolectric tests of the keys on the scan page, the crop page, the puzzle page and the preview
 * page. Each test builds a scan from solid-colour PNG pages the way the camera page does. It then
 * follows the Intents that each key starts and checks the routes, extras, layout sizes and the
 * pixels of the pictures produced. cropPage resets the user to unpaid and signed out on every
 * call, because this class has no @Before. scanPage builds on cropPage, and both leave the tap
 * guard cleared so that the caller can click at once.
 */
package com.obrodex.audiototext.ui.fragment.scan

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginEntry
import app.ui.binding5.MultipleImageOcrBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.Gson
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.fragment.CropMoreFragment
import com.obrodex.audiototext.ui.fragment.RCMultipleImageOcrActivity
import com.obrodex.audiototext.ui.dialog.WaterMarkSettingDialog
import com.obrodex.audiototext.ui.fragment.RCAddImageFragment
import com.obrodex.audiototext.ui.fragment.RCReMakeCameraFragment
import com.obrodex.audiototext.ui.fragment.RCV550PuzzleFragment
import com.obrodex.audiototext.utils.PermissionHelper
import standin.CameraScene
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.setTapGuard
import java.io.File
import kotlin.math.abs

/**
 * Scan page keys (and the crop page's retake key). Puzzle: the scan page's puzzle key opens /app/puzzle with the scan's three pages; saving is
 * for members only (an unpaid user goes to the cashier); a member's save makes a record whose picture
 * is the long image the page shows: the three pages one under the other at the page's width.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanPageKeysTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Page colours in order: top page first. The same list supplies the pictures and the colours
     * expected when the results are sampled.
     */
    private val colors = listOf(Color.RED, Color.GREEN, Color.BLUE)

    private fun idleUntil(done: () -> Boolean) {
        repeat(400) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25)); if (done()) return; Thread.sleep(25) }
    }

    private fun next(from: android.app.Activity): Intent {
        var next: Intent? = null
        idleUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    private fun picture(name: String, color: Int) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /**
     * Compares red, green and blue separately with a tolerance under 40 and ignores alpha, so
     * scaling or JPEG loss still passes. For example, expected red 255 against 230 passes, but
     * against 210 (a gap of 45) it fails.
     */
    private fun near(expected: Int, actual: Int) = listOf(Color::red, Color::green, Color::blue).all { abs(it(expected) - it(actual)) < 40 }

    /** The scan page of a document scan of [pictures], made the way the camera page makes it (/app/cropMore). */
    private fun scanPage(pictures: List<Int>): RCMultipleImageOcrActivity {
        // Confirm on the crop page starts the scan page. The test waits until the scan page has
        // loaded one result per picture.
        val crop = cropPage(pictures)
        crop.binding.btnConfirm.performClick()
        val scan = Robolectric.buildActivity(RCMultipleImageOcrActivity::class.java, next(crop.requireActivity())).setup().get()
        idleUntil { scan.fragment.imageVm.allResults.size == pictures.size }
        setTapGuard(0)
        return scan
    }

    /** The crop page (/app/cropMore) of [pictures] as the camera page opens it. */
    private fun cropPage(pictures: List<Int>): CropMoreFragment {
        Config.cloudControlFlag = false; LoginEntry.instance = null
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", false).commit()
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ARouter.getInstance().build("/app/cropMore")
            .withStringArrayList("paramOne", pictures.mapIndexedTo(ArrayList()) { i, c -> picture("z$i.png", c) })
            .withSerializable("paramTwo", RCOcrType.CameraScan).withBoolean("isAdd", false).navigation(from, 1)
        val crop = Robolectric.buildActivity(FatherActivity::class.java, next(from)).setup().get()
            .supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CropMoreFragment
        // One second of looper time passes the app's click guard before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        setTapGuard(0)
        return crop
    }

    /** The crop page's retake key opens the camera (/app/UpdateImage); the photo taken there replaces the page shown. */
    @Test
    fun retakeReplacesTheCropPage() {
        // Granting storage and camera permissions lets the camera page open without a permission
        // request.
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        val crop = cropPage(listOf(Color.WHITE, Color.GRAY))
        // Keeps the first page's path so the test can tell when the retaken photo replaces it.
        val before = crop.adapter.dataList[0].originalFile
        crop.binding.btnRetake.performClick()
        val opened = next(crop.requireActivity())
        assertEquals("/app/UpdateImage", opened.getStringExtra("KEY_FRAGMENT_NAME"))
        val host = Robolectric.buildActivity(FatherActivity::class.java, opened).setup().get()
        val camera = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RCReMakeCameraFragment
        CameraScene.show(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        setTapGuard(0)
        camera.binding.takePhotoBtn.performClick()
        // Replacing the page changes the path of page 0 while the page count stays at 2, which
        // shows the photo replaced a page and was not added as a new one.
        idleUntil { crop.adapter.dataList[0].originalFile != before }
        assertTrue(File(crop.adapter.dataList[0].originalFile).length() > 0)
        assertEquals(2, crop.adapter.dataList.size)
    }

    /** The scan page's add key opens the camera page (/app/AddImage); its photos go on to the crop page as added pages. */
    @Test
    fun addKeyTakesPhotosForTheScan() {
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        val scan = scanPage(listOf(Color.WHITE))
        (scan.fragment.mDataBinding as MultipleImageOcrBinding).divider.performClick()
        val opened = next(scan)
        assertEquals("/app/AddImage", opened.getStringExtra("KEY_FRAGMENT_NAME"))
        val host = Robolectric.buildActivity(FatherActivity::class.java, opened).setup().get()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RCAddImageFragment
        CameraScene.show(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        // `it` is the zero-based round, so round 0 waits for one camera image and round 1 waits
        // for two.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            setTapGuard(0)
            page.binding.btnCamera.performClick()
            idleUntil { page.cameraImages.size == it + 1 }
        }
        assertEquals("2", page.binding.tvCount.text.toString())
        setTapGuard(0)
        page.binding.btnNext.performClick()
        val crop = next(host)
        assertEquals("/app/cropMore", crop.getStringExtra("KEY_FRAGMENT_NAME"))
        assertEquals(true, crop.getBooleanExtra("isAdd", false))
        // The added photos reach the crop page unchanged in paramOne, with isAdd true.
        assertEquals(page.cameraImages, crop.getStringArrayListExtra("paramOne"))
        assertTrue(page.cameraImages.all { File(it).length() > 0 })
    }

    @Test
    fun threeScannedPagesMakeOneLongImage() {
        val scan = scanPage(colors)
        (scan.fragment.mDataBinding as MultipleImageOcrBinding).btnPuzzle.performClick()
        val opened = next(scan)
        assertEquals("/app/puzzle", opened.getStringExtra("KEY_FRAGMENT_NAME"))

        val host = Robolectric.buildActivity(FatherActivity::class.java, opened).setup().get()
        val puzzle = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RCV550PuzzleFragment
        // Idling completes layout, so the single page view has its final width and height.
        shadowOf(Looper.getMainLooper()).idle()
        val page = puzzle.mDataBinding.puzzleLayout.pageViews.single()
        // Each 60x80 page is scaled to the view's width and stacked three high. For example, a
        // width of 600 gives 600*80/60 = 800 per page and 2400 in all. The integer division
        // happens per page before the product is multiplied by 3.
        assertEquals(3 * (page.width * 80 / 60), page.height)

        setTapGuard(0)
        // contentView acts as the save key, and for the unpaid user it opens the cashier.
        puzzle.mDataBinding.contentView.performClick()
        assertEquals("/app/vipNew", next(host).getStringExtra("KEY_FRAGMENT_NAME"))

        // Keeps the current user so that finally can restore it, even if the save or the lookup of
        // its record throws.
        val was = LoginEntry.getInstance().userLiveData.value
        LoginEntry.getInstance().userLiveData.value =
            Gson().fromJson("{\"nowtime\":1700000000,\"vip\":[{\"auth_value\":1900000000}]}", UserInfo::class.java)
        val saved = try {
            setTapGuard(0)
            puzzle.mDataBinding.contentView.performClick()
            next(host).getParcelableExtra<RCOcrRecordBean>("record")!!
        } finally {
            LoginEntry.getInstance().userLiveData.value = was // the stored account too
        }
        assertEquals(RCOcrType.CameraScan, saved.ocrType)
        // The saved record has one result, and its displayImage is the long image.
        val image = BitmapFactory.decodeFile(saved.ocrResult.single().displayImage)
        assertEquals(page.width, image.width)
        assertEquals(page.height, image.height)
        // Samples the centre column at 1/6, 3/6 and 5/6 of the height, which is the middle of each
        // page. A height of 2400 gives rows 400, 1200 and 2000, which must be red, green and blue.
        colors.forEachIndexed { i, c -> assertTrue(near(c, image.getPixel(image.width / 2, image.height * (2 * i + 1) / 6))) }

        // the layout key's popup: 2x2 puts the three pages on one A4-shaped page
        setTapGuard(0)
        puzzle.mDataBinding.footerDivider.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup's first child is the RecyclerView of layout modes, and position 2 is picked.
        val modes = (shadowOf(app).latestPopupWindow.contentView as ViewGroup).getChildAt(0) as RecyclerView
        modes.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = puzzle.mDataBinding.puzzleLayout.pageViews.single()
        // An A4 ratio of 297:210 is expected, so a width of 630 gives a height of 891.
        assertEquals(grid.width * 297 / 210, grid.height)

        // the watermark key: the setting dialog's confirm puts the watermark on and the key offers removal
        setTapGuard(0)
        puzzle.mDataBinding.dividerBottom.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<WaterMarkSettingDialog>().single()
        // Calling confirm on the listener directly skips the dialog's own views.
        dialog.actionListener.confirm()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(grid.watermarkEnabled)
        // Once the watermark is on, timeView offers the delete_watermark text.
        assertEquals(host.getString(R.string.delete_watermark), puzzle.mDataBinding.timeView.text.toString())
    }

    /** The share key opens /app/share (ShareActivity) for the scan; its long-picture key shares the three pages as one picture. */
    @Test
    fun shareKeySharesTheScanAsOneLongPicture() {
        val scan = scanPage(colors)
        (scan.fragment.mDataBinding as MultipleImageOcrBinding).btnShare.performClick()
        val opened = next(scan)
        // The share page is started as its own activity class, not as a route hosted in
        // FatherActivity, so the component is checked instead of KEY_FRAGMENT_NAME.
        assertEquals(com.obrodex.audiototext.ui.fragment.ShareActivity::class.java.name, opened.component!!.className)
        val share = Robolectric.buildActivity(com.obrodex.audiototext.ui.fragment.ShareActivity::class.java, opened).setup().get()
        val page = share.supportFragmentManager.fragments.filterIsInstance<com.obrodex.audiototext.ui.fragment.ShareFragment>().single()
        setTapGuard(0)
        page.mDataBinding.bottomLayout.performClick()
        // The long-picture key starts a chooser, and the actual share Intent is carried in
        // EXTRA_INTENT.
        val chooser = next(share)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", sent.type)
        // Takes the newest .jpg in tempOut as the shared picture. maxBy throws if none was
        // written.
        val made = com.obrodex.audiototext.utils.FileUtils.tempOut.listFiles()!!.filter { it.name.endsWith(".jpg") }.maxBy { it.lastModified() }
        val image = BitmapFactory.decodeFile(made.path)
        assertEquals(60, image.width)
        // Here the pages keep their own 60x80 size, stacked to 60x240. Sample rows 40, 120 and 200
        // fall in the middle of each page.
        assertEquals(3 * 80, image.height)
        colors.forEachIndexed { i, c -> assertTrue(near(c, image.getPixel(30, 80 * i + 40))) }
        // The share page finishes itself once the chooser is started.
        assertTrue(share.isFinishing)
    }

    /** A page tapped on the scan page opens the page preview (/app/MultipleImagePreview) on that page; its share key shares just that page. */
    @Test
    fun tappedPageOpensThePreviewOnThatPage() {
        val scan = scanPage(colors)
        val list = (scan.fragment.mDataBinding as MultipleImageOcrBinding).recyclerList
        // Idling lets the RecyclerView lay out its children, so child 1 is the second page's view.
        shadowOf(Looper.getMainLooper()).idle()
        list.getChildAt(1).performClick()
        val opened = next(scan)
        assertEquals("/app/MultipleImagePreview", opened.getStringExtra("KEY_FRAGMENT_NAME"))
        val host = Robolectric.buildActivity(FatherActivity::class.java, opened).setup().get()
        val preview = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            as com.obrodex.audiototext.ui.fragment.RCMultipleImagePreviewFragment
        idleUntil { preview.adapter.count == 3 }
        // currentItem is zero-based, so item 1 is the tapped second page, shown as "2/3".
        assertEquals(1, preview.mDataBinding.viewpager.currentItem)
        assertEquals("2/3", preview.mDataBinding.pageNumText.text.toString())

        setTapGuard(0)
        preview.mDataBinding.shareButton.performClick()
        val share = next(host)
        assertEquals(com.obrodex.audiototext.ui.fragment.ShareActivity::class.java.name, share.component!!.className)
        // listIds carries only the id of the page being viewed, not the whole scan.
        assertEquals(listOf(preview.adapter.getItem(1)!!.id), share.getStringArrayListExtra("listIds"))
    }
}
