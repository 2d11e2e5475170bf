/*
 * Drives the enlarge tool from ToFunctionAction through the home page, the album, the crop page,
 * the scale page and the preview page, hosting each started intent in a FatherActivity built by
 * hand. Two helpers do the waiting: next polls an activity for its next started intent while
 * advancing the looper, and show builds the host activity and returns its fragment. Before each
 * test, ServerStandIn starts, the tap guard is cleared and one free PhotoZoomPro use is stored.
 * After each test, the tap guard is set to Long.MAX_VALUE and the server is stopped.
 */
package com.obrodex.audiototext.ui.fragment.picture

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garsalix.album.AlbumHelper
import com.garsalix.album.ui.RCAlbumActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.fragment.CropOneFragment
import com.obrodex.audiototext.ui.fragment.RCInnerCropOneFragment
import com.obrodex.audiototext.utils.FileUtils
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
import standin.setTapGuard
import java.io.File

/**
 * Enlarge: the enlarge tool's picture goes from the album through the crop page to the scale
 * page; the picked scale (3x) is asked of the server stand-in's super-resolution task, and the
 * preview shows and saves the picture three times the size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EnlargePhotoTest {
    /**
     * A getter, so the application is fetched from Robolectric on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        ServerStandIn.start()
        setTapGuard(0L)
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions)
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true).putInt("PhotoZoomPro_free_times", 1).commit()
    }

    @After
    fun stop() { setTapGuard(Long.MAX_VALUE); ServerStandIn.stop() }

    /**
     * Advances the main looper clock by 25 ms, running any posts that fall due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))

    private fun next(activity: android.app.Activity): Intent {
        // Makes up to 400 rounds of 25 ms of looper time plus 25 ms of sleep, about 10 s of each,
        // and the return inside let leaves next at once with the intent.
        repeat(400) { idle(); shadowOf(activity).nextStartedActivity?.let { return it }; Thread.sleep(25) }
        throw AssertionError("nothing started")
    }

    /**
     * Throws a NullPointerException if no fragment sits in fragmentContainer.
     */
    private fun show(intent: Intent): Fragment = Robolectric.buildActivity(FatherActivity::class.java, intent).setup().get()
        .supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!

    @Test
    fun pictureIsEnlargedThreeTimesShownAndSaved() {
        val pic = File(app.cacheDir, "small.png")
        // A 40x20 picture, so a 3x enlargement comes out at 120x60.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, pic.outputStream())
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToFunctionAction(HomeMenu(0, 0, 0, ocrType = RCOcrType.PhotoZoomPro), from).invoke()
        val home = show(shadowOf(from).nextStartedActivity) as PictureProcessingHomeFragment
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        home.mDataBinding.tvChoose.performClick()
        // tvChoose starts the album activity, and the album is built from that intent so the
        // selection callback has an album activity to act on.
        val album = Robolectric.buildActivity(RCAlbumActivity::class.java, shadowOf(home.requireActivity()).nextStartedActivity).setup().get()
        // Calls the album's selection callback directly with the picture's path, as picking the
        // picture would.
        AlbumHelper.selectMediaCallback!!.invoke(album, arrayListOf(pic.path))
        val crop = show(shadowOf(home.requireActivity()).nextStartedActivity) as CropOneFragment
        (crop.innerFragment as RCInnerCropOneFragment).mDataBinding.btnConfirm.performClick()

        val scale = show(next(crop.requireActivity())) as EnlargedPhotoSetScaleFragment
        // The list is measured and laid out at 600x200 so that its children exist to be clicked.
        scale.mDataBinding.listView.run { measure(0, 0); layout(0, 0, 600, 200) }
        // The second entry is the 3x scale that the size checks below expect.
        scale.mDataBinding.listView.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Clicking titleView starts the preview page, whose intent next() picks up.
        scale.mDataBinding.titleView.performClick()
        val preview = show(next(scale.requireActivity())) as EnlargedPhotoPreviewFragment
        val b = preview.mDataBinding as databinding.FragmentEnlargedPhotoPreviewBinding
        // Waits up to 200 rounds for the size text, which is filled once the enlarged picture is
        // back.
        repeat(200) { if (b.outputSizeText.text.isEmpty()) { idle(); Thread.sleep(25) } }
        // 120 and 60 are the 40x20 input multiplied by three.
        assertEquals(preview.getString(R.string.output_image_size, 120, 60), b.outputSizeText.text.toString())
        assertEquals(120, (b.imageView.drawable as android.graphics.drawable.BitmapDrawable).bitmap.width)

        b.actionButton.performClick()
        // The saved copy is expected in the album folder under the name of the record's downloaded
        // file.
        val saved = File(FileUtils.getAlbumDir(), File(preview.record.firstResult!!.downloadFile!!).name)
        // Polls up to 200 rounds until that file exists; if it never appears, decoding it below
        // fails.
        repeat(200) { if (!saved.exists()) { idle(); Thread.sleep(25) } }
        assertEquals(listOf(120, 60), BitmapFactory.decodeFile(saved.path).let { listOf(it.width, it.height) })
    }
}
