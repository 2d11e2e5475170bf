/*
 * Opens the photo-reading page the way its home tool does, through ToFunctionAction, and hosts
 * each started intent in a FatherActivity built by hand. The first test swaps the languages, then
 * shoots twice against one free use: the first shot opens the text selection page and the second
 * goes to /app/vipNew. The other two tests drive the host activity's lifecycle through its
 * ActivityController and then count the CameraFragment children, which must stay at one. After
 * each test CameraScene is cleared.
 */
package com.obrodex.audiototext.ui.fragment.photo

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.garsalix.album.camerax.CameraFragment
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.tap
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.fragment.PhotoTransFragment
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.CameraScene
import java.io.File

/**
 * Photo reading from its home tool: /app/photoTrans (PhotoTransFragment) takes a photo and, with
 * a free use left, opens the text selection page on it; with none left an unpaid user goes to the
 * cashier. The swap key exchanges the two languages.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoTransTest {
    @After
    fun stop() = CameraScene.show(null)

    @Test
    fun photoOpensTheTextSelectionThenTheCashier() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        // One free PhotosRead use is stored: the first shot below uses it and the second finds
        // none left.
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true)
            .putInt(RCOcrType.PhotosRead.name + "_free_times", 1).commit()
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToFunctionAction(HomeMenu(0, 0, 0, ocrType = RCOcrType.PhotosRead), from).invoke()
        val opened = shadowOf(from).nextStartedActivity
        assertEquals("/app/photoTrans", opened.getStringExtra("KEY_FRAGMENT_NAME"))
        val host = Robolectric.buildActivity(FatherActivity::class.java, opened).setup().get()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PhotoTransFragment

        // The target language before the swap is kept so both sides can be checked afterwards.
        val oldTarget = page.viewModel.targetLang
        tap(page.binding.closeIcon)
        waitFor { page.viewModel.targetLang != oldTarget }
        // The old target, mapped through transLangToLangMap, must now be the source language.
        assertEquals(UIDataProvider.transLangToLangMap()[oldTarget], page.viewModel.sourceLang)
        // The message label must show the new source language's name.
        assertEquals(host.getString(page.viewModel.sourceLang.nameRes), page.binding.message.text.toString())

        // A plain 60x40 white picture is given to the camera; the checks that follow look only at
        // routing and the saved file.
        CameraScene.show(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        // Taps titleText and waits for the next started activity, keeping the intent as soon as it
        // appears because nextStartedActivity removes it.
        fun shoot(): Intent? {
            tap(page.binding.titleText)
            var next: Intent? = null
            waitFor { next = shadowOf(host).nextStartedActivity; next != null }
            return next
        }
        val select = shoot()!!
        assertEquals("/app/selTextTran", select.getStringExtra("KEY_FRAGMENT_NAME"))
        // The selection page receives the type as a Serializable extra and the photo's path in
        // paramTwo, which must point to a non-empty file.
        assertEquals(RCOcrType.PhotosRead, select.getSerializableExtra("ocrType"))
        assertEquals(true, File(select.getStringExtra("paramTwo")!!).length() > 0)
        // The second shot has no free use left.
        assertEquals("/app/vipNew", shoot()!!.getStringExtra("KEY_FRAGMENT_NAME"))
    }

    /** Opens /app/photoTrans from its home tool, keeping its host's controller. */
    private fun openPage(): ActivityController<FatherActivity> {
        // Grants the same permissions again but stores no free uses, since the lifecycle tests
        // take no photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToFunctionAction(HomeMenu(0, 0, 0, ocrType = RCOcrType.PhotosRead), from).invoke()
        // Returns the controller rather than the activity, so callers can drive pause, stop,
        // restart and resume.
        return Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup()
    }

    /** A pause and resume without a stop (a dialog, a permission prompt) keeps the one camera on the page. */
    @Test
    fun pauseAndResumeKeepsOneCamera() {
        val controller = openPage()
        // Pause is followed directly by resume, with no stop between them.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val page = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PhotoTransFragment
        // A second CameraFragment added on resume would make this count two.
        assertEquals(1, page.childFragmentManager.fragments.count { it is CameraFragment })
    }

    @Test
    fun leftAndOpenedAgainShowsOneCamera() {
        val controller = openPage()
        shadowOf(Looper.getMainLooper()).idle()
        // A full leave and return: stop and restart come between the pause and the resume.
        controller.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val page = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PhotoTransFragment
        assertEquals(1, page.childFragmentManager.fragments.count { it is CameraFragment })
    }
}
