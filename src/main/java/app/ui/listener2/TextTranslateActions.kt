/*
 * Handles dictionary and audio actions from the text translation screen. Word search and
 * dictionary display both test VIP status: VIP users get the dictionary screen or an updated
 * dictionary, and others go to the cashier with the same source label. Audio playback either
 * defers to the fragment's limit listener for a permission check or, without one, plays only when
 * permission and allowance are already present.
 */
package app.ui.listener2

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
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment
import com.obrodex.audiototext.ui.fragment.TransDictFragment
import com.obrodex.audiototext.utils.PermissionHelper

class TextTranslateActions(
    val fragment: TextTranslateFragment
) : TransDictListener {
    override fun onWordSearch(content: String) {
        // Stored on the fragment before the check, so the label is kept even when the user is sent
        // to the cashier.
        fragment.mSourceLabel = content
        // VIP means the first vip entry's auth_value is greater than nowtime; a null userLiveData
        // or a null or empty vip list gives false.
        val isVip =
            if (LoginEntry.getInstance().userLiveData != null) {
                val data: UserInfo = LoginEntry.getInstance().userLiveData.value
                data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
            } else false
        if (isVip) {
            val activity = fragment.requireBaseActivity()
            ARouter.getInstance().build("/app/TRANS_DICT")
                .withString(TransDictFragment().contentKey, fragment.mSourceLabel)
                .navigation(activity)
        } else {
            GlobalStrings.cashierSource = "文本翻译_词典"
            RouterUtils.toCashier(fragment.requireBaseActivity(), "文本翻译_词典")
        }
    }

    override fun onDictShown(transDictBean: TransDictBean) {
        val isVip =
            if (LoginEntry.getInstance().userLiveData != null) {
                val data: UserInfo = LoginEntry.getInstance().userLiveData.value
                data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
            } else false
        if (isVip) {
            fragment.transDictViewModel.updateTransDict(transDictBean)
        } else {
            GlobalStrings.cashierSource = "文本翻译_词典"
            RouterUtils.toCashier(fragment.requireBaseActivity(), "文本翻译_词典")
        }
    }

    override fun onPlayAudio(mVoicePlayView: VoicePlayView, content: String) {
        if (fragment.limitListener != null) {
            fragment.limitListener!!.interceptPermission(
                fragment.requireBaseActivity(),
                1041,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                },
                VoicePlayPermissionCallback(
                    fragment,
                    1040,
                    mVoicePlayView,
                    content
                )
            )
        } else {
            // Without a limit listener nothing is requested: playback needs the permission already
            // granted and the 1040 allowance remaining, and the count is consumed after playback
            // starts.
            if (PermissionHelper.hasStoragePermissions(fragment.requireBaseActivity()) && fragment.isLimit4Use(
                    1040
                )
            ) {
                fragment.playEnglishAudio(mVoicePlayView, content)
                fragment.consumeLimitCount()
            }
        }
    }
}
