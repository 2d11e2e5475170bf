package com.obrodex.audiototext.ui.fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ui.dialog2.TransDictListener
import app.ui.dialog2.TransDictPopup
import app.login.LoginEntry
import com.alibaba.android.arouter.launcher.ARouter
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.Gson
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCAiChatQueryData
import com.obrodex.audiototext.model.bean.TransDictBean
import com.obrodex.audiototext.model.bean.TransDictResponse
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.FatherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ServerStandIn

/**
 * The opened page focuses the search field; an unpaid user's look-up goes to the cashier and fetches nothing; a member looks a word up
 * through the server stand-in, adds it to the word book, the word book lists it, and deleting it empties the book.
 */
@RunWith(RobolectricTestRunner::class)
class TransDictTest {
    /**
     * Each of at most 200 rounds drains the main looper, returns as soon as done() holds, and
     * otherwise sleeps 25 ms so work on other threads can post back. That is about 5 s of waiting,
     * and running out of rounds returns without error.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
    }

    /** The routed page [from] started, in its host. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> hosted(from: Activity): T {
        // nextStartedActivity removes the intent that the routed navigation started, so each
        // started page can be hosted only once.
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // The cast to T is unchecked, so a wrong page type shows up as a ClassCastException where
        // the caller uses the result.
        return host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as T
    }

    /** The server's time is 1700000000; membership holds while vip[0] ends later. */
    private fun user(vipEnd: Long): UserInfo =
        Gson().fromJson("{\"nowtime\":1700000000,\"vip\":[{\"auth_value\":$vipEnd}]}", UserInfo::class.java)

    @Test
    fun memberLooksUpSavesListsAndDeletesWord() {
        val was = LoginEntry.getInstance().userLiveData.value
        ServerStandIn.start()
        // vip[0] ends at 1700000000, the same as the server's time rather than later, so this user
        // is not a member.
        LoginEntry.getInstance().userLiveData.value = user(1_700_000_000)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/app/TRANS_DICT").navigation(from)
        val dict = hosted<TransDictFragment>(from)
        // Advances 300 ms of main-looper time so that work the page schedules on opening has run
        // before focus is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertTrue(dict.mDataBinding.inputEditText.hasFocus())
        dict.mDataBinding.inputEditText.setText("apple")
        dict.mDataBinding.btnSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/app/vipNew", shadowOf(dict.requireActivity()).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
        // The redirect happens instead of the look-up, so nothing has been translated.
        assertNull(dict.translatedBean)

        // An end of 1800000000 is later than the server's 1700000000, so this user counts as a
        // member; the field still holds "apple".
        LoginEntry.getInstance().userLiveData.value = user(1_800_000_000)
        dict.mDataBinding.btnSearch.performClick()
        idleUntil { dict.translatedBean != null }
        assertEquals("apple", dict.translatedBean!!.word)
        dict.mDataBinding.ivVocabularyBook.performClick()
        // The second word-book icon becoming visible is taken as the sign that the word was added.
        idleUntil { dict.mDataBinding.ivVocabularyBook2.visibility == View.VISIBLE }

        dict.mDataBinding.ivVocabularyBook2.performClick()
        // The word book is started from the dictionary's host activity, so its intent is read from
        // there.
        val book = hosted<VocalBookFragment>(dict.requireActivity())
        idleUntil { book.allWords?.size == 1 }
        assertEquals("apple", book.allWords!![0].word)
        // Edit mode, select all, delete and confirm remove every listed word, here the single
        // "apple".
        book.mDataBinding.tvEdit.performClick()
        book.mDataBinding.tvSelectAll.performClick()
        book.mDataBinding.tvDeleteSelected.performClick()
        book.deleteDialog.mDataBinding.confirmButton.performClick()
        idleUntil { book.allWords?.isEmpty() == true }
        assertEquals(0, book.allWords!!.size)
        LoginEntry.getInstance().userLiveData.value = was
        ServerStandIn.stop()
    }

    /** An AI reply that lists only two sentences (no "4." and no phrase list) is shown whole in both texts. */
    @Test
    fun aiReplyWithTwoNumberedItemsIsShown() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/app/TRANS_DICT").navigation(from)
        val dict = hosted<TransDictFragment>(from)
        // Code 10000 with a reply that starts with a newline; the expected texts drop that newline
        // and add the AI marker after the two sentences.
        val reply = RCAiChatQueryData("done", "\n1.I eat an apple.\n2.The apple is red.").apply { code = 10000 }
        // setValue on the main thread delivers to active observers at once, so the texts can be
        // checked without idling.
        @Suppress("UNCHECKED_CAST") (dict.aiChatVm.aiResponseLive as MutableLiveData<RCAiChatQueryData>).value = reply
        assertEquals("1.I eat an apple.\n2.The apple is red.（AI生成）", dict.mDataBinding.titleText.text.toString())
        assertEquals("1.I eat an apple.\n2.The apple is red.（AI生成）", dict.mDataBinding.subtitleText.text.toString())
    }

    /** With auto-play on in the settings, a word's popup plays the word as it opens. */
    @Test
    fun popupWithAutoPlayPlaysTheWord() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/app/TRANS_DICT").navigation(from)
        val dict = hosted<TransDictFragment>(from)
        val played = ArrayList<String>()
        // The switch is on only while the popup is built, because building the popup alone is
        // expected to call onPlayAudio.
        Preferences.swPlayVoice = true
        TransDictPopup(dict.requireBaseActivity(), 0,
            TransDictResponse("", 0, "", "ˈæpl", "", "", "", "n. 苹果", "n. a fruit", "", "", "", "", "", "apple"),
            dict.transDictVm, object : TransDictListener {
                override fun onDictShown(wordBean: TransDictBean) {}
                override fun onWordSearch(word: String) {}
                override fun onPlayAudio(view: VoicePlayView, word: String) { played.add(word) }
            })
        // Turned off again so that later tests start with auto-play off.
        Preferences.swPlayVoice = false
        assertEquals(listOf("apple"), played)
    }

    /** With auto-add on in the settings, a word's popup hands the word on to be added as it opens. */
    @Test
    fun popupWithAutoAddAddsTheWord() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/app/TRANS_DICT").navigation(from)
        val dict = hosted<TransDictFragment>(from)
        val added = ArrayList<String?>()
        // Built the same way as the auto-play test, but this time onDictShown must report the
        // word.
        Preferences.swAddWord = true
        TransDictPopup(dict.requireBaseActivity(), 0,
            TransDictResponse("", 0, "", "ˈæpl", "", "", "", "n. 苹果", "n. a fruit", "", "", "", "", "", "apple"),
            dict.transDictVm, object : TransDictListener {
                override fun onDictShown(wordBean: TransDictBean) { added.add(wordBean.word) }
                override fun onWordSearch(word: String) {}
                override fun onPlayAudio(view: VoicePlayView, word: String) {}
            })
        Preferences.swAddWord = false
        // Exactly one callback is expected, carrying "apple".
        assertEquals(listOf("apple"), added)
    }
}
