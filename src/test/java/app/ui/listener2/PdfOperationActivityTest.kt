package app.ui.listener2

import standin.setTapGuard
import android.content.Intent
import android.os.Looper
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.Gson
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTranLang
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.utils.LocalFileLoader
import com.obrodex.audiototext.utils.QuickToast
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * File picker: a one-page PDF cannot be split; a PDF picked for the split tool opens the split page while an unpaid user has a
 * free use left (the use is spent); once none is left, the same pick goes to the cashier.
 */
@RunWith(RobolectricTestRunner::class)
class PdfOperationActivityTest {
    /** The app's one tap guard is a static: leave no click of this test's clock in it for the next test. */
    @After
    fun clearTapGuard() = setTapGuard(0L)

    @Test
    fun pickedPdfOpensSplitThenCashier() {
        val was = LoginEntry.getInstance().userLiveData.value
        LoginEntry.getInstance().userLiveData.value =
            Gson().fromJson("{\"nowtime\":1700000000,\"vip\":[{\"auth_value\":1}]}", UserInfo::class.java)
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true).putInt("PdfSplit_free_times", 1).commit()
        val file = File.createTempFile("two", ".pdf")
        PDDocument().use { doc -> repeat(2) { doc.addPage(PDPage()) }; doc.save(file) }
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(FatherActivity::class.java,
            Intent(app, FatherActivity::class.java).putExtra("KEY_FRAGMENT_NAME", PdfOperationActivity::class.java.name)).setup().get()
        val picker = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PdfOperationActivity
        picker.toast = QuickToast(app)
        picker.taskProvider = object : PdfOperationActivity.PdfTaskProvider {
            override fun performOperation(path: String, password: String, ocrType: RCOcrType) = throw AssertionError()
            override fun getOcrType() = RCOcrType.PdfSplit
            override fun getFromLang(): RCTranLang? = null
            override fun getToLang(): RCTranLang? = null
        }
        picker.showFileList(listOf(LocalFileLoader.LocalFileItem().apply { name = file.name; path = file.path }))
        val list = picker.binding.recyclerView
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        fun pick(): Intent {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the app's click guard
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            return shadowOf(host).nextStartedActivity
        }
        val onePage = File.createTempFile("one", ".pdf").also { f -> PDDocument().use { it.addPage(PDPage()); it.save(f) } }
        picker.startOperation(onePage.path, "") // a single page cannot be split: the code's message, nothing opens
        assertEquals(app.getString(R.string.not_support_only_one_page), ShadowToast.getTextOfLatestToast())
        val split = pick()
        assertEquals("/app/splitPdf", split.getStringExtra("KEY_FRAGMENT_NAME"))
        assertEquals(file.path, split.getStringExtra("paramOne"))
        assertEquals("/app/vipNew", pick().getStringExtra("KEY_FRAGMENT_NAME"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        picker.binding.btnTutorial.performClick() // the tutorial button opens the page telling how to bring files in
        shadowOf(Looper.getMainLooper()).idle()
        val tutorial = shadowOf(host).nextStartedActivity
        assertEquals("/app/tutorial", tutorial.getStringExtra("KEY_FRAGMENT_NAME"))
        val page = Robolectric.buildActivity(FatherActivity::class.java, tutorial).setup().get()
        assertEquals(app.getString(R.string.common_types), page.requireViewById<android.widget.TextView>(R.id.tv_title).text)
        LoginEntry.getInstance().userLiveData.value = was
    }
}
