/*
 * Robolectric test for the rating prompt on the home screen. It sets a member user and saves five
 * translation records, then opens HomeActivity2 and waits for the dialog. It then checks that the
 * submit key is enabled only after a rating and what the submit stores.
 */
package com.obrodex.audiototext.ui.activity

import android.os.Looper
import android.widget.RatingBar
import android.widget.TextView
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.Gson
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.waitFor
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A member with five text translations meets the rating prompt (dialog_rating) when the home screen opens; a star enables its submit, which closes it for ten years. */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    private val was = LoginEntry.getInstance().userLiveData.value

    @After
    fun restore() { LoginEntry.getInstance().userLiveData.value = was }

    @Test
    fun memberWithFiveTranslationsIsAskedToRate() {
        // The vip entry's auth_value (1800000000) lies after nowtime (1700000000), which is what
        // this user's membership rests on.
        LoginEntry.getInstance().userLiveData.value =
            Gson().fromJson("{\"nowtime\":1700000000,\"vip\":[{\"auth_value\":1800000000}]}", UserInfo::class.java)
        repeat(5) { DataBaseMgr.getInstance().addTranslateRecord(TranslateRecord().apply { contentOrig = "hello $it"; triggerTime = it.toLong() }) } // five text translations

        Robolectric.buildActivity(HomeActivity2::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor(30) { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val submit = dialog.findViewById<TextView>(R.id.id_7f0908fe)!!
        // Submit stays disabled until the RatingBar holds a rating.
        assertFalse(submit.isEnabled)
        dialog.findViewById<RatingBar>(R.id.id_7f0906d4)!!.rating = 5f
        assertTrue(submit.isEnabled)
        submit.performClick()
        assertFalse(dialog.isShowing)
        // The bound is 9 × 365 × 24 × 3600 × 1000 = 283,824,000,000 ms. That is past the Int
        // range, hence the 9L that makes the product a Long.
        assertTrue(Preferences.lastSyncTime > System.currentTimeMillis() + 9L * 365 * 24 * 3600 * 1000)
    }
}
