/*
 * Connects dictionary and audio actions on the text translation screen to VIP and permission
 * checks. Word search and dictionary display share the same VIP test and the same non-VIP path:
 * the cashier with source "文本翻译_词典". A VIP user either opens the dictionary route with the search
 * text or hands the item to the view model. Audio playback goes through limitListener's permission
 * interception when one is set. Otherwise it plays directly once the storage and limit checks
 * pass.
 */
package app.ui.listener

import android.Manifest
import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter
import app.analytics.GlobalStrings
import app.login.LoginEntry
import app.ui.dialog2.TransDictListener
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.model.bean.TransDictBean
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.TextTranslateActivity
import com.obrodex.audiototext.ui.fragment.TransDictFragment
import com.obrodex.audiototext.utils.PermissionHelper

/**
 * 文本翻译监听
 */
class TextTranslateListenerImpl(private val activity: TextTranslateActivity) : TransDictListener {
    override fun onWordSearch(text: String) {
        // The text is stored before the VIP check, so the activity holds the searched word even on
        // the cashier path, and the dictionary route reads it back from sourceText.
        activity.sourceText = text
        // 是否vip
        var isVip = false
        // Only the first vip entry counts: auth_value 1000 against nowtime 900 means VIP. A null
        // user live data, a null or empty vip list, or an auth_value not above nowtime all leave
        // isVip false.
        if (LoginEntry.getInstance().userLiveData != null) {
            val userInfo: UserInfo = LoginEntry.getInstance().userLiveData.getValue()
            if (userInfo.getVip() != null && !userInfo.getVip().isEmpty()) {
                if (userInfo.getVip().get(0).getAuth_value() > userInfo.getNowtime()) {
                    isVip = true
                }
            }
        }
        if (!isVip) {
            GlobalStrings.stringThree = "文本翻译_词典"
            RouterUtils.toCashier(activity, GlobalStrings.stringThree)
        } else {
            // 跳转到词典页面
            ARouter.getInstance().build("/app/TRANS_DICT")
                .withString(TransDictFragment().searchKeyExtra, activity.sourceText)
                .navigation(activity)
        }
    }

    override fun onDictShown(item: TransDictBean) {
        var isVip = false
        if (LoginEntry.getInstance().userLiveData != null) {
            val userInfo: UserInfo = LoginEntry.getInstance().userLiveData.getValue()
            if (userInfo.getVip() != null && !userInfo.getVip().isEmpty()) {
                if (userInfo.getVip().get(0).getAuth_value() > userInfo.getNowtime()) {
                    isVip = true
                }
            }
        }
        // Same VIP test as onWordSearch; only a VIP user's item reaches loadTransDict.
        if (!isVip) {
            GlobalStrings.stringThree = "文本翻译_词典"
            RouterUtils.toCashier(activity, GlobalStrings.stringThree)
        } else {
            // 交给 ViewModel 处理词典数据
            activity.transDictViewModel.loadTransDict(item)
        }

    }

    override fun onPlayAudio(voiceView: VoicePlayView, item: String) {
        activity.apply {
            if (limitListener != null) {
                val permissions: Array<String?>
                // From Android 13 (API 33) the three media read permissions replace the legacy
                // read and write storage pair.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13+
                    permissions = arrayOf<String?>(
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    permissions = arrayOf<String?>(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
                // 1041 goes to the interception, while the callback carries 1040, the value
                // checkLimit uses in the direct path, together with the voice view and text.
                limitListener!!.interceptPermission(
                    this,
                    1041,
                    permissions,
                    VoicePlayPermissionCallback2(
                        this,
                        1040,
                        voiceView,
                        item
                    )
                )
            } else {
                // If either check fails, nothing happens. consumeLimitCount runs only after
                // playEnglishAudio has been called.
                if (PermissionHelper.hasStoragePermissions(this) && checkLimit(
                        1040
                    )
                ) {
                    // 播放英文音频
                    playEnglishAudio(voiceView, item)
                    consumeLimitCount()
                }
            }
        }
    }
}
