package com.obrodex.audiototext.ui.activity

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.analytics.HomeFunHandler
import com.hd.trans.ui.base.TransInit
import com.hd.trans.db.DataBaseMgr
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.ToFunctionAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.Gson
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ServerStandIn
import java.net.HttpURLConnection
import java.net.URL

/**
 * The web tool opens the page; an unpaid user's translation goes to the cashier (code 1042) and
 * fetches nothing; a member's fetches the page (served by the server stand-in), strips its script
 * and tags, and translates the text through the stand-in, saving the record.
 */
@RunWith(RobolectricTestRunner::class)
class WebTransActivityTest {
    /** The server's time is 1700000000; membership holds while vip[0] ends later. */
    private fun user(vipEnd: Long): UserInfo =
        Gson().fromJson("{\"nowtime\":1700000000,\"vip\":[{\"auth_value\":$vipEnd}]}", UserInfo::class.java)

    @Test
    fun translatesFetchedPageText() {
        val was = LoginEntry.getInstance().userLiveData.value
        val base = "http://127.0.0.1:${ServerStandIn.start()}/"
        // The page: uploaded to the stand-in, which serves it back under files/.
        (URL(base + "api/v4/uploadfile?tasktag=web&fileindex=0").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "text/html")
            outputStream.use { it.write("<html><script>var a=1;</script><body><p>Good morning</p></body></html>".toByteArray()) }
            responseCode
        }
        TransInit.Builder(RuntimeEnvironment.getApplication()).setHomeFunListener(HomeFunHandler()).build()
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToFunctionAction(HomeMenu(0, 0, 0, ocrType = RCOcrType.WebTranslate), from).invoke()
        val a = Robolectric.buildActivity(WebTransActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        a.dataBinding.etContent.setText(base + "files/web_0")
        LoginEntry.getInstance().userLiveData.value = user(1_700_000_000)
        a.startTranslate()
        assertEquals("/app/vipNew", shadowOf(a).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
        assertTrue(a.urlCache!!.isEmpty())

        LoginEntry.getInstance().userLiveData.value = user(1_800_000_000)
        a.startTranslate()
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (!a.lastTranslatedText.isNullOrEmpty()) return@repeat; Thread.sleep(25) }
        assertEquals("Good morning", a.lastTranslatedText!!.trim())
        assertTrue(a.currentRecord!!.contentTranslate.contains("Good morning"))
        // saved in the translation store the history reads
        val saved = DataBaseMgr.getInstance().getAllRecords(false).single { it.contentOrig.trim() == "Good morning" }
        assertTrue(saved.contentTranslate.contains("Good morning"))
        LoginEntry.getInstance().userLiveData.value = was
        ServerStandIn.stop()
    }
}
