/*
 * Opens /app/phraseTranslate through ARouter from a plain activity, builds the FatherActivity from
 * the intent that navigation started, and reads the PhraseTransFragment out of its container.
 * Usage code 1041 gets one free use before the page opens. The first play spends it and leaves a
 * stored count of 0, and the second play, with none left, starts the cashier route /app/vipNew.
 * The looper is advanced a second before each tap so the tap guard lets it through.
 */
package com.obrodex.audiototext.ui.fragment

import standin.setTapGuard
import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import app.analytics.HomeFunHandler
import com.alibaba.android.arouter.launcher.ARouter
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.limit4Use.Limit4Use
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.ui.activity.FatherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ServerStandIn
import java.time.Duration

/**
 * /app/phraseTranslate: a phrase title opens its content; playing it spends the one free
 * use (code 1041), and once none is left an unpaid user's play goes to the cashier.
 */
@RunWith(RobolectricTestRunner::class)
class PhraseTransFragmentTest {
    /**
     * Stops the server started at the top of the test, even when an assertion fails.
     */
    @After
    fun stop() = ServerStandIn.stop()

    @Test
    fun playSpendsFreeUseThenSendsUnpaidUserToCashier() {
        ServerStandIn.start()
        // the app's one tap guard is a static: clear what an earlier test's clock left in it
        setTapGuard(0L)
        val app = RuntimeEnvironment.getApplication()
        TransInit.Builder(app).setHomeFunListener(HomeFunHandler()).build()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO)
        Limit4Use.getInstance().setLimitAllRule(Config.UsageLimitSetting(1041, 1))
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/app/phraseTranslate").navigation(from)
        // nextStartedActivity returns the intent that navigation queued on the origin activity,
        // and FatherActivity is built from it so its route extra picks the fragment.
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val f = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PhraseTransFragment
        val ui = f.mDataBinding

        ui.headerLayout.performClick()
        assertEquals(View.VISIBLE, ui.footerLayout.visibility)
        val play = (ui.thirdVoicePlayer.parent as View)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the page takes one tap a second
        play.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, DataBaseMgr.getInstance().getLimit2Code(1041).count)
        // No started activity after the first play shows the free use was enough and the cashier
        // was not opened.
        assertNull(shadowOf(app).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        play.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/app/vipNew", shadowOf(app).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
    }
}
