/*
 * Saves an unfinished record straight into the local repository, opens the records page from the
 * home activity and checks that the record gets its own row with its name and progress text.
 * Storage and media permissions and TransInit are set up before the activity is built. After the
 * test the static tap guard is cleared.
 */
package com.obrodex.audiototext.ui.fragment.home

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.HomeFunHandler
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCRecordType
import com.obrodex.audiototext.ui.activity.HomeActivity2
import com.obrodex.audiototext.ui.fragment.SettingPageTest
import com.obrodex.audiototext.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.setTapGuard

/** A conversion that failed leaves its record unfinished (FILEUNSUCCESS); /app/record lists it in its own row (vm_home_record_nosuccess). */
@RunWith(RobolectricTestRunner::class)
class UnfinishedRecordRowTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The app's one tap guard is a static: leave no click of this test's clock in it for the next test. */
    @After
    fun clearTapGuard() = setTapGuard(0L)

    @Test
    fun unfinishedRecordIsListed() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        // recordType FILEUNSUCCESS is what marks the record unfinished; childSize is 0.
        val record = RCOcrRecordBean("lecture", RCOcrType.ImportAudio2Translate, recordType = RCRecordType.FILEUNSUCCESS, childSize = 0)
        runBlocking { RecognizeApp.getInstance().localRepository.insert(record) } // as the conversion's error path saves it

        val home = Robolectric.buildActivity(HomeActivity2::class.java).setup().get()
        // openRecords returns the records page fragment opened from home.
        val page = SettingPageTest.openRecords(home)
        val list = page.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // row() scans the laid-out children on every call and takes the first one holding an
        // id_7f0909de view. Calling it afresh picks up rows bound after the wait began.
        fun row(): View? = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.id_7f0909de) != null }
        // The row is waited for rather than asserted at once, because the list fills after the
        // page opens.
        waitFor { row() != null }
        assertEquals("lecture", row()!!.requireViewById<TextView>(R.id.id_7f0909a3).text.toString())
        // A record saved with childSize 0 and FILEUNSUCCESS shows "20%" in id_7f0909df.
        assertEquals("20%", row()!!.requireViewById<TextView>(R.id.id_7f0909df).text.toString())
    }
}
