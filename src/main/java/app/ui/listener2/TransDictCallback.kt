/*
 * Dictionary callback for the dictionary fragment. A searched word fills the query and clicks the
 * search button. Saving a shown word needs an active VIP. Audio playback goes through the
 * fragment's permission check with request code 1040.
 */
package app.ui.listener2

import app.analytics.GlobalStrings
import app.login.LoginEntry
import app.ui.binding5.VoiceChatBinding
import app.ui.dialog2.TransDictListener
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.model.bean.TransDictBean
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.TransDictFragment

class TransDictCallback(val fragment: TransDictFragment) : TransDictListener {
    override fun onWordSearch(word: String) {
        fragment.queryText = word
        (fragment.mDataBinding as VoiceChatBinding).btnSearch.performClick()
    }

    override fun onDictShown(word: TransDictBean) {
        var isVip = false
        // A user counts as VIP only if the first vip entry's auth_value is greater than the user's
        // nowtime. Missing user data or an empty vip list leaves this false.
        if (LoginEntry.getInstance().userLiveData != null
            && LoginEntry.getInstance().userLiveData.value.vip != null
            && LoginEntry.getInstance().userLiveData.value.vip!!.isNotEmpty()
        ) {
            val userInfo = LoginEntry.getInstance().userLiveData.value
            val vipKt = userInfo.vip!![0]
            if (vipKt.auth_value > userInfo.nowtime) {
                isVip = true
            }
        }
        // Non-VIP users are sent to the cashier screen, tagged with the same label, and the word
        // is not saved.
        if (!isVip) {
            GlobalStrings.stringThree = "智能词典"
            RouterUtils.toCashier(fragment.requireBaseActivity(),
                "智能词典")
            return
        }
        fragment.transDictVm.savedWord(word)
    }

    override fun onPlayAudio(voicePlayView: VoicePlayView, content: String) {
        fragment.checkPermissionAndPlay(voicePlayView, content, 1040)
    }

}
