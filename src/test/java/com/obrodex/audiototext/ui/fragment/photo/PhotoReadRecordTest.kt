/*
 * Seeds a photo-reading record with one result and drives the pages from the records list to the
 * result page, building each activity by hand from the intent the previous one started. Before the
 * read-aloud step, bindService for VoicePlayService is wired to the binder of a service set up
 * through Robolectric. The TextToSpeech and MediaPlayer shadows are then driven by hand: the
 * synthesis result and the engine's initialisation are delivered, and the looper clock is run
 * until playback completes. ServerStandIn is started before and stopped after every test in the
 * class.
 */
package com.obrodex.audiototext.ui.fragment.photo

import com.obrodex.audiototext.waitFor
import android.Manifest
import android.content.ComponentName
import android.content.Intent
import com.hd.trans.ui.service.VoicePlayService
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.HomeFunHandler
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.ui.activity.HomeActivity2
import com.obrodex.audiototext.ui.fragment.SettingPageTest
import kotlinx.coroutines.runBlocking
import androidx.fragment.app.findFragment
import app.ui.binding5.PhotoTransResultBinding
import com.obrodex.audiototext.ui.fragment.PhotoTransResultFragment
import com.obrodex.audiototext.ui.fragment.SelectTextTranFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import android.speech.tts.TextToSpeech
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ServerStandIn
import java.time.Duration

/**
 * A stored photo-reading record, tapped on the records page, reopens on /app/selTextTran with its
 * text; "read" saves it and opens /app/photoTransResult, which translates the text (server stand-in)
 * and keeps the translation in the record; its read-aloud key speaks the translation.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoReadRecordTest {
    @Before fun start() { ServerStandIn.start() }
    @After fun stop() = ServerStandIn.stop()

    @Test
    fun storedPhotoReadingReopensAndIsTranslatedAndSaved() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        // Binding to VoicePlayService now hands back the binder of a service created through
        // Robolectric, so the result page's bind to it connects.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VoicePlayService::class.java),
            Robolectric.setupService(VoicePlayService::class.java).onBind(null))
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        // The record and its single result share record.id, and childSize = 1 counts that one
        // result.
        val record = RCOcrRecordBean("menu", RCOcrType.PhotosRead, childSize = 1)
        runBlocking { RecognizeApp.getInstance().localRepository.saveRecord(record, false, true,
            RCOcrResultBean(RCOcrType.PhotosRead, recordId = record.id, txtContentLine = "good morning", isLine = true)) }

        val home = Robolectric.buildActivity(HomeActivity2::class.java).setup().get()
        val page = SettingPageTest.openRecords(home)
        val list = page.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // Only attached children are searched, so the "menu" row is found only once the list has
        // laid it out.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "menu" }
        waitFor { row() != null }

        val text = SettingPageTest.open(home, { row()!!.performClick() }, "/app/selTextTran").requireView()
            .requireViewById<EditText>(R.id.et_content)
        waitFor { text.text.isNotEmpty() }
        assertEquals("good morning", text.text.toString())

        // The page's fragment is reached from its view, which gives access to its binding.
        val select = text.findFragment<SelectTextTranFragment>()
        // Runs one second of looper time so posted and delayed work on the text page finishes
        // before confirm is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        select.binding.btnConfirm.performClick()
        var host: Intent? = null
        // The intent is kept as soon as it appears, because nextStartedActivity removes it from
        // the queue.
        waitFor { host = shadowOf(select.requireActivity()).nextStartedActivity; host != null }
        assertEquals("/app/photoTransResult", host!!.getStringExtra("KEY_FRAGMENT_NAME"))
        // The binding is cast to PhotoTransResultBinding to reach the result page's text fields
        // and speak button.
        val shown = (Robolectric.buildActivity(FatherActivity::class.java, host).setup().get().supportFragmentManager
            .findFragmentById(R.id.fragmentContainer) as PhotoTransResultFragment).binding as PhotoTransResultBinding
        waitFor { shown.translatedText.text.isNotEmpty() }
        assertEquals("good morning", shown.resultText.text.toString())
        val translation = shown.translatedText.text.toString()
        // The record read back from the local repository must hold the same translation the page
        // shows, in its first result's translateContent.
        assertEquals(translation, runBlocking { RecognizeApp.getInstance().localRepository.getRecordById(record.id, false, emptyList()) }.firstResult!!.translateContent)
        // read aloud: the speech engine makes the translation's file and the bound player plays it to its end
        standin.setTapGuard(0L)
        shown.speakButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Sets the shadow's synthesize-to-file outcome to SUCCESS, then calls the engine's init
        // listener by hand with SUCCESS.
        tts.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS); tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        // The text sent to file synthesis must be the translation shown on the page.
        assertEquals(translation, tts.lastSynthesizeToFileText)
        val f = shown.root.findFragment<PhotoTransResultFragment>()
        val played = shadowOf(f.voicePlayUtil.playerImp.mediaPlayer)
        // The bound player's data source must be the fragment's sourceFile.
        assertEquals(DataSource.toDataSource(f.sourceFile), played.dataSource)
        // Ten seconds of looper time let the shadow player run the file to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, played.state)
    }
}
