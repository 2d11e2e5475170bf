/*
 * Follows an ID photo spec from the avatar menu's spec list through search and the spec page to
 * the maker, with ServerStandIn started and a signed-in user set. The spec list arrives as a map
 * from tab key to specs. The test checks the tab keys and titles, the first tab's five specs, and
 * the four results named 33x48mm. It then checks the found spec's pixel size and a made photo of
 * that size. IdPhotoSteps holds the polling and tapping steps shared with MakeIdPhotoTest. clear
 * resets the tap guard, user, session and server afterwards.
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
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.account.user.session.UserSession
import app.login.LoginEntry
import app.ui.binding5.ActivityBannerBinding
import app.ui.binding5.SearchSpecBinding
import app.ui.binding5.TabPagerBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.Gson
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.router.ToFunctionAction
import com.obrodex.audiototext.ui.fragment.SettingPageTest
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.PermissionHelper
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration

/**
 * The avatar menu opens the spec list (/app/idPhotoSpecs) with the server's specs in four tabs;
 * its search finds a spec by name, the found spec's page shows its pixel size, and the photo made
 * after "make photo" has that size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpecSearchTest {
    /**
     * The user present before the test, restored by clear.
     */
    private var was: UserInfo? = null

    @After
    fun clear() {
        setTapGuard(0L)
        // The nullable cast lets a null was be written back.
        @Suppress("UNCHECKED_CAST") (LoginEntry.getInstance().userLiveData as MutableLiveData<UserInfo?>).value = was
        UserSession.setUserInfo(null)
        ServerStandIn.stop()
    }

    /**
     * Lays the list out at 1080 x 1920 so its view holders exist, then returns the item view at
     * position at. The !! fails if that position was not laid out.
     */
    private fun row(list: RecyclerView, at: Int) = list.run { measure(1080, 1920); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(at)!!.itemView }

    @Test
    fun specFoundByNameReachesTheMaker() {
        was = LoginEntry.getInstance().userLiveData.value
        ServerStandIn.start()
        LoginEntry.getInstance().userLiveData.value = Gson().fromJson("{\"username\":\"u1\",\"usertoken\":\"t1\",\"nowtime\":1700000000}", UserInfo::class.java)
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.storagePermissions, Manifest.permission.CAMERA)
        val specs = SettingPageTest.open(from, { ToFunctionAction(HomeMenu(R.id.home_menu_avatar, 0, 0), from).invoke() }, "/app/idPhotoSpecs") as SpecsFragment
        // specs maps tab keys to spec lists; await returns once it is set.
        val byTab = await(ViewModelProvider(specs.requireActivity())[SpecsViewModel::class.java].specs)
        // There are four tabs, keyed 2 to 5.
        assertEquals(listOf(2, 3, 4, 5), byTab.keys.sorted())
        val b = specs.binding as TabPagerBinding
        ShadowLooper.idleMainLooper()
        // Tab 0 is titled daily_use and tab 3 proxy_exam_pic.
        assertEquals(listOf(specs.getString(R.string.daily_use), specs.getString(R.string.proxy_exam_pic)),
            listOf(b.tabLayout.getTabAt(0)!!.text, b.tabLayout.getTabAt(3)!!.text).map { it.toString() })
        // The pager is laid out by hand so it creates and resumes its first tab's fragment.
        b.viewPager.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        ShadowLooper.idleMainLooper()
        // Of the SpecTabFragments, the resumed one is the first tab.
        val firstTab = specs.childFragmentManager.fragments.filterIsInstance<SpecTabFragment>().first { it.isResumed }
        // The first tab lists five specs.
        assertEquals(5, (firstTab.binding as app.ui.binding2.RecyclerBinding).recyclerView.adapter!!.itemCount)

        // imageButton opens /app/searchSpec.
        val search = SettingPageTest.open(specs.requireActivity(), { tap { b.imageButton.performClick() } }, "/app/searchSpec") as SearchSpecFragment
        val sb = search.binding as SearchSpecBinding
        sb.etSearch.setText("33x48")
        // Without ok, await would return at once on an empty list, since an empty list is a
        // non-null value; ok waits for results.
        val found = await(search.searchViewModel.value.specs) { it.isNotEmpty() }
        assertEquals(setOf("33x48mm"), found.map { it.name }.toSet())
        // The query matches four specs, and all of them are named 33x48mm.
        assertEquals(4, found.size)

        // Tapping the first result opens its spec page.
        val info = SettingPageTest.open(search.requireActivity(), { tap { row(sb.recyclerView, 0).performClick() } }, "/app/specInfo") as SpecInfoFragment
        val ib = info.binding as ActivityBannerBinding
        // The 33x48mm spec is shown as 390 x 567 pixels.
        assertEquals(info.getString(R.string.pixel_size, 390, 567), ib.labelThree.text.toString())
        // Tapping labelOne, make photo, stores the found spec in idPhotoConfig.
        tap { ib.labelOne.performClick() }
        assertEquals("33x48mm", info.idPhotoConfig.specInfo!!.name)

        // the camera's shot of a person before a blue wall goes to the maker, made at the found spec's size
        val shot = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
        Canvas(shot).apply { drawColor(Color.rgb(67, 142, 219)); drawOval(150f, 150f, 450f, 800f, Paint().apply { color = Color.rgb(230, 190, 160) }) }
        val photo = File(FileUtils.tempOut, "shot.jpg").apply { outputStream().use { shot.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
        // The maker opens from the first activity with the shot's path as paramOne, as in
        // MakeIdPhotoTest.
        val make = SettingPageTest.open(from, { ARouter.getInstance().build("/app/makeIdPhoto").withString("paramOne", photo.path).navigation(from) },
            "/app/makeIdPhoto") as MakeIdPhotoFragment
        val masks = await(ViewModelProvider(make.requireActivity())[MakeIdPhotoFragment.MakeIdPhotoViewModel::class.java].masks)
        val made = BitmapFactory.decodeFile(masks["white"])
        // The white mask has the found spec's 390 x 567 rather than the one-inch 295 x 413.
        assertEquals(listOf(390, 567), listOf(made.width, made.height))
    }
}

/** Steps both ID-photo tests take. */
internal object IdPhotoSteps {
    /**
     * Runs up to 400 rounds. Each round advances the main looper by 100 ms of clock and returns
     * the value if it is non-null and ok accepts it; otherwise it sleeps 25 ms of real time so
     * work on other threads can go on. That gives about 10 s of real waiting before the
     * AssertionError. A null value never passes, whatever ok says.
     */
    fun <T> await(data: LiveData<T>, ok: (T) -> Boolean = { true }): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            data.value?.let { if (ok(it)) return it }
            Thread.sleep(25)
        }
        throw AssertionError("nothing came")
    }

    /**
     * Idles a second, then resets the static tap guard with setTapGuard(0L) so the click is not
     * dropped as too soon. It then clicks and runs what the click posted.
     */
    fun tap(click: () -> Unit) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); setTapGuard(0L); click(); ShadowLooper.idleMainLooper() }
}
