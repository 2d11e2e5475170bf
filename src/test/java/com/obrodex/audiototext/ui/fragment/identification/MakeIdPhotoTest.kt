/*
 * Walks an ID photo through the one-inch spec page, the maker and the preview, with ServerStandIn
 * started and a signed-in user set on LoginEntry. A 600 x 800 picture of a skin-coloured oval on
 * blue is saved as the camera's shot, and its path is handed to /app/makeIdPhoto as paramOne. The
 * maker's view model then offers one mask file per colour. The test checks the red mask's size and
 * pixels and the preview sheet's size. It also checks that save opens the cashier until the user
 * carries a vip entry, after which both files land in the album.
 */
package com.obrodex.audiototext.ui.fragment.identification

import com.obrodex.audiototext.ui.fragment.identification.IdPhotoSteps.await
import com.obrodex.audiototext.ui.fragment.identification.IdPhotoSteps.tap
import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.account.user.session.UserSession
import app.login.LoginEntry
import app.main.core.databinding.MakeIdPhotoBinding
import app.ui.binding5.ActivityBannerBinding
import app.ui.binding5.ItemLayoutBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.Gson
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.ui.fragment.SettingPageTest
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.PermissionHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.ServerStandIn
import standin.setTapGuard
import java.io.File

/**
 * The one-inch spec's "make photo", then the photo the camera hands on (/app/makeIdPhoto):
 * the service cuts the person from the blue background, each of the spec's colours is laid under
 * it at 295 x 413; the red one previews with its print sheet, and only a member saves both.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MakeIdPhotoTest {
    /**
     * The user on LoginEntry before the test, written back by clear.
     */
    private var was: UserInfo? = null

    /** The tap guard, the signed-in user and the session's copy of it outlive a test: leave them as found. */
    @After
    fun clear() {
        setTapGuard(0L)
        // The cast to a nullable value type lets a null was be written back.
        @Suppress("UNCHECKED_CAST") (LoginEntry.getInstance().userLiveData as MutableLiveData<UserInfo?>).value = was
        // The session's own copy of the user is dropped as well.
        UserSession.setUserInfo(null)
        ServerStandIn.stop()
    }

    @Test
    fun oneInchPhotoIsMadePreviewedAndSaved() {
        was = LoginEntry.getInstance().userLiveData.value
        ServerStandIn.start()
        Config.cloudControlFlag = false
        // A user with a username and token but no vip list, parsed by Gson into UserInfo.
        LoginEntry.getInstance().userLiveData.value = Gson().fromJson("{\"username\":\"u1\",\"usertoken\":\"t1\",\"nowtime\":1700000000}", UserInfo::class.java)
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        val spec = SettingPageTest.open(from, { ToFunctionAction(HomeMenu(R.id.home_menu_one_inch, 0, 0), from).invoke() }, "/app/specInfo") as SpecInfoFragment
        // Tapping labelOne, the spec page's make photo, stores the one-inch spec before the maker
        // is opened.
        tap { (spec.binding as ActivityBannerBinding).labelOne.performClick() }

        // a person (a skin-coloured oval) before a blue wall
        val shot = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
        Canvas(shot).apply { drawColor(Color.rgb(67, 142, 219)); drawOval(150f, 150f, 450f, 800f, Paint().apply { color = Color.rgb(230, 190, 160) }) }
        // The shot is written as JPEG into FileUtils.tempOut, so the maker reads it from a file
        // path as it would from the camera.
        val photo = File(FileUtils.tempOut, "shot.jpg").apply { outputStream().use { shot.compress(Bitmap.CompressFormat.JPEG, 95, it) } }

        val make = SettingPageTest.open(from, { ARouter.getInstance().build("/app/makeIdPhoto").withString("paramOne", photo.path).navigation(from) },
            "/app/makeIdPhoto") as MakeIdPhotoFragment
        // masks maps each colour name to a file path; await returns once it holds a value.
        val masks = await(ViewModelProvider(make.requireActivity())[MakeIdPhotoFragment.MakeIdPhotoViewModel::class.java].masks)
        // The keys come in the order white, blue, red.
        assertEquals(listOf("white", "blue", "red"), masks.keys.toList())
        val red = BitmapFactory.decodeFile(masks["red"])
        // 295 x 413 is the one-inch spec's pixel size.
        assertEquals(listOf(295, 413), listOf(red.width, red.height))
        val wall = red.getPixel(10, 10)
        // A corner pixel now shows the red background, so the blue wall was cut away.
        assertTrue(Color.red(wall) > 200 && Color.green(wall) < 40 && Color.blue(wall) < 40)
        val face = red.getPixel(147, 300)
        // Column 147 is the middle of the 295-wide photo, where the oval centred in the 600-wide
        // shot lands. The ranges allow for JPEG loss around the oval's 230, 190, 160.
        assertTrue(Color.red(face) in 200..255 && Color.green(face) in 160..220 && Color.blue(face) in 130..190)

        val b = make.binding as MakeIdPhotoBinding
        // The colour list is measured and laid out by hand so that position 2 has a view holder.
        b.colorList.measure(1080, 400); b.colorList.layout(0, 0, 1080, 400)
        // The album check below expects masks["red"], the file of the colour chosen here.
        tap { b.colorList.findViewHolderForAdapterPosition(2)!!.itemView.performClick() }
        val preview = SettingPageTest.open(make.requireActivity(), { tap { b.confirmButton.performClick() } }, "/app/idPhotoPreview") as IdPhotoPreviewFragment
        val previewVm = ViewModelProvider(preview.requireActivity())[IdPhotoPreviewFragment.IdPhotoPreviewViewModel::class.java]
        // imagePathLiveData holds the print sheet's path once it is made.
        val sheet = BitmapFactory.decodeFile(await(previewVm.imagePathLiveData))
        // The sheet is 1800 wide by 1200 high.
        assertEquals(listOf(1800, 1200), listOf(sheet.width, sheet.height))

        // not a member: the save button opens the cashier; a member's save puts both in the album
        val save = (preview.binding as ItemLayoutBinding).titleText
        // Started activities are taken one at a time, so the cashier's intent is read before the
        // second save.
        val host = shadowOf(preview.requireActivity())
        tap { save.performClick() }
        // For a user without membership, save starts the cashier route /app/vipNew instead of
        // saving.
        assertEquals("/app/vipNew", host.nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
        // The user now carries a vip entry, and the same button then saves.
        LoginEntry.getInstance().userLiveData.value = Gson().fromJson("{\"username\":\"u1\",\"nowtime\":1700000000,\"vip\":[{\"auth_value\":1800000000}]}", UserInfo::class.java)
        tap { save.performClick() }
        val album = File(FileUtils.getAlbumDir())
        // Polls up to 100 times, sleeping 25 ms and idling while the album holds fewer than two
        // files. Once both are there, the remaining rounds do nothing.
        repeat(100) { if ((album.list()?.size ?: 0) < 2) { Thread.sleep(25); ShadowLooper.idleMainLooper() } }
        // The album holds exactly the red photo and the sheet, matched by file name.
        assertEquals(setOf(File(masks["red"]!!).name, File(previewVm.imagePathLiveData.value!!).name), album.list()!!.toSet())
    }
}
