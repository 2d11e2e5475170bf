/*
 * Forwards dictionary-dialog events to the voice-translation fragment. Word searches and
 * dictionary displays repeat the membership check used by the search watcher: non-members are sent
 * to the cashier with a source label, while members open the dictionary route or save the word.
 * Audio playback goes through voiceLimitListener's permission interception when one is set.
 * Otherwise it plays directly only when storage permission is held and the limit allows it.
 */
package app.ui.listener2

import android.Manifest
import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter
import app.analytics.GlobalStrings
import app.ui.dialog2.TransDictListener
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.model.bean.TransDictBean
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.TransDictFragment
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment
import com.obrodex.audiototext.utils.PermissionHelper
import app.login.LoginEntry

class TransDictCallbackImpl(
    private val fragment: VoiceTransFragment
) : TransDictListener {

    override fun onWordSearch(content: String) {
        var xx = false
        // The keyword is stored before the membership gate, so it is kept even when the user is
        // sent to the cashier.
        fragment.lastKeyword = content
        if (LoginEntry.getInstance().userInfoLiveData != null) {
            val userInfo: UserInfo = LoginEntry.getInstance().userInfoLiveData.value
            // Membership means a non-empty vip list whose first entry's auth_value is greater than
            // nowtime.
            if (userInfo.vip != null && !userInfo.vip.isEmpty() && (userInfo.vip[0] as UserInfo.VipDTO).auth_value > userInfo.nowtime) {
                xx = true
            }
        }
        if (!xx) {
            // The global label is set to the same source string that is passed to the cashier.
            GlobalStrings.stringThree = "语音翻译_词典"
            RouterUtils.toCashier(fragment.requireBaseActivity(), "语音翻译_词典")
            return
        }
        // A throwaway TransDictFragment is built only to read its searchKeyExtra key, and the
        // stored lastKeyword is then passed under that key.
        ARouter.getInstance().build("/app/TRANS_DICT")
            .withString(TransDictFragment().searchKeyExtra, fragment.lastKeyword)
            .navigation(fragment.requireBaseActivity())
    }

    override fun onDictShown(transDictBean: TransDictBean) {
        var xx = false
        if (LoginEntry.getInstance().userInfoLiveData != null) {
            val userInfo: UserInfo = LoginEntry.getInstance().userInfoLiveData.value
            if (userInfo.vip != null && !userInfo.vip.isEmpty() && (userInfo.vip[0] as UserInfo.VipDTO).auth_value > userInfo.nowtime) {
                xx = true
            }
        }
        if (!xx) {
            GlobalStrings.stringThree = "语音翻译_词典"
            RouterUtils.toCashier(fragment.requireBaseActivity(), "语音翻译_词典")
            return
        }
        // Saving happens only for members; non-members never reach this point.
        fragment.transDictViewModel.savedWord(transDictBean)
    }

    override fun onPlayAudio(voicePlayView: VoicePlayView, content: String) {
        if (fragment.voiceLimitListener != null) {
            // On SDK 33 and higher the three media-read permissions are requested; older versions
            // request external storage read and write. The callback receives limit code 1040 along
            // with the view and content.
            fragment.voiceLimitListener!!.interceptPermission(
                fragment.requireBaseActivity(),
                1041,
                if (Build.VERSION.SDK_INT >= 33) arrayOf(
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                ) else arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                VoicePlayPermissionCallback4(fragment, 1040, voicePlayView, content)
            )
        } else if (PermissionHelper.hasStoragePermissions(fragment.requireBaseActivity()) &&
            fragment.isLimitAllowed(1040)
        ) {
            // The count is consumed only after playback is requested; if either check fails,
            // nothing happens.
            fragment.playTextAudio(voicePlayView, content)
            fragment.consumeLimitCount()
        }
    }
}
