/*
 * Opens the camera page by calling RouterUtils.toOcr from a plain activity and building
 * FatherActivity from the recorded intent, with storage and camera granted; the page is the
 * MainFunctionFragment in the container. CameraScene.show sets what the camera sees, and btnTake
 * and btnAlbum start the two picture paths. cropPicture waits for the crop intent and returns the
 * one path it carries. NATIVE graphics make bitmap drawing and PNG encoding real, so written
 * pictures have content.
 */
package com.obrodex.audiototext.ui.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.garsalix.album.AlbumHelper
import com.garsalix.album.ui.RCAlbumActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.utils.PermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import standin.CameraScene
import java.io.File

/**
 * From the camera tool: toOcr (as NewHomeFragment's camera-words button calls it) opens
 * /app/ocr; a photo the camera takes, and a picture imported from the album, each land on the crop
 * page; an unpaid user sees the experience entry; a page left and opened again shows its preview again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraPageTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * idleFor advances the looper clock 200 ms, so posts delayed up to that time also run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))

    /**
     * Polls up to 200 times, each time idling 200 ms of looper time and sleeping 10 ms, until from
     * has started an activity. Reading nextStartedActivity removes that intent, so the loop stops
     * at the first one. The intent must target /app/cropOne and carry exactly one path in
     * paramOne, or the call fails.
     */
    private fun cropPicture(from: android.app.Activity): String? {
        var next: Intent? = null
        repeat(200) { if (next == null) { idle(); Thread.sleep(10); next = shadowOf(from).nextStartedActivity } }
        assertEquals("/app/cropOne", next?.getStringExtra("KEY_FRAGMENT_NAME"))
        return next?.getStringArrayListExtra("paramOne")?.single()
    }

    /** Opens /app/ocr as the camera-words button does, keeping its host's controller. */
    private fun openCameraPage(): ActivityController<FatherActivity> {
        // Both storage and camera permissions are granted before toOcr, and the host is returned
        // as a controller so a test can drive its lifecycle.
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RouterUtils.toOcr(home, RCOcrType.CameraWords)
        return Robolectric.buildActivity(FatherActivity::class.java, shadowOf(home).nextStartedActivity).setup()
    }

    @Test
    fun photoAndAlbumPictureReachTheCropPage() {
        val host = openCameraPage().get()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainFunctionFragment
        // The experience entry is visible because this user has not paid.
        assertTrue(page.mDataBinding.llExperience.visibility == android.view.View.VISIBLE)

        // A 60x40 blue frame is placed in front of the camera, and idle() delivers it before the
        // shot.
        CameraScene.show(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        idle()
        standin.setTapGuard(Long.MAX_VALUE)
        page.mDataBinding.btnTake.performClick()
        // A length above 0 checks that the photo was actually written to the file whose path the
        // crop page received.
        assertTrue(File(cropPicture(host)!!).length() > 0)

        // A 50x50 PNG written to the cache directory is the picture the album returns.
        val pic = File(app.cacheDir, "album.png").apply { outputStream().use { Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        standin.setTapGuard(Long.MAX_VALUE)
        page.mDataBinding.btnAlbum.performClick()
        // The album activity is built from the intent btnAlbum started. Its selection callback is
        // then invoked directly, and the crop page must receive the same path unchanged.
        val album = Robolectric.buildActivity(RCAlbumActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        AlbumHelper.selectMediaCallback!!.invoke(album, arrayListOf(pic.path))
        assertEquals(pic.path, cropPicture(album))
    }

    @Test
    fun leavingTheCameraPageAndComingBackShowsThePreviewAgain() {
        val host = openCameraPage()
        val page = host.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainFunctionFragment
        idle()
        // Stopping the host must drop the camera child fragment. Restarting must add back the same
        // instance, since fragment equality is identity.
        host.pause().stop()
        idle()
        assertTrue(page.mCameraFragment !in page.childFragmentManager.fragments)
        host.restart().resume()
        idle()
        assertTrue(page.mCameraFragment in page.childFragmentManager.fragments)
    }
}
