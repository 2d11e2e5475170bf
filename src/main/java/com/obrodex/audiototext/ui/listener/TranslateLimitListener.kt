/*
 * Implements the Limit4UseListenner hooks through one shared instance. rule decides from the
 * button code whether use may go ahead, and the intercept overloads route the user to login or to
 * the cashier screen. interceptPermission asks for the runtime permissions certain codes need and
 * then continues through the caller's callback. Both intercept overloads first map the numeric
 * code to an RCOcrType and then pick the cashier label by that type's ordinal. rule reads
 * membership from LoginEntry's user data, while intercept checks UserSession.
 */
package com.obrodex.audiototext.ui.listener

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import app.account.user.session.UserSession
import com.obrodex.audiototext.utils.CommonUtils
import app.login.LoginEntry
import app.ocr.viewmodel.MediaUtils
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.limit4Use.LimitConstants
import com.hd.trans.utils.PermissionCallback
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.PermissionHelper

class TranslateLimitListener private constructor() : Limit4UseListenner {

    companion object {
        /**
         * The SYNCHRONIZED lazy delegate creates exactly one instance even on concurrent first
         * access, and the private constructor leaves this as the only way to get one.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TranslateLimitListener()
        }
    }

    override fun intercept(buttonCode: Int) {
        val type: RCOcrType
        // Unlisted codes fall back to OCR_ALL. Code 1052 is not mapped here, unlike in the
        // four-argument overload.
        type = when (buttonCode) {
            1046 -> RCOcrType.CameraTranslate
            1025 -> RCOcrType.TextTranslate
            1027 -> RCOcrType.VoiceTranslate
            1042 -> RCOcrType.WebTranslate
            1043 -> RCOcrType.ARTranslate
            1044 -> RCOcrType.WordTranslate
            1041 -> RCOcrType.PhraseTranslate
            1033 -> RCOcrType.SimultaneousInterpretation
            1051 -> RCOcrType.ConversationTranslation

            else -> RCOcrType.OCR_ALL
        }


        // A special-account VIP is sent to login rather than the cashier, whatever the code.
        if (UserSession.isSpecialAccountVip) {
            RouterUtils.toLogin(CommonUtils.getContext())
        } else {
            // matched by the ordinal of RCOcrType
            when (type.ordinal) {
                // These branches depend on the declaration order of RCOcrType, so reordering that
                // enum changes which branch a type reaches.
                110 -> {
                    RouterUtils.toCashier(CommonUtils.getContext(), "网页翻译")
                }
                114 -> {
                    // The entries are joined with a trailing "-" and the last character is then
                    // cut off. With one entry the result equals that entry. The list must not be
                    // empty, or substring(0, -1) throws.
                    val paths = listOf("短语-阅读")
                    val args = paths.toTypedArray()
                    val builder = StringBuilder()
                    for (arg in args) {
                        builder.append(arg).append("-")
                    }
                    val params = builder.toString().substring(0, builder.length - 1)
                    RouterUtils.toCashier(CommonUtils.getContext(), params)
                }
                112 -> {
                    RouterUtils.toCashier(CommonUtils.getContext(), "取词翻译")
                }
                126 -> {
                    RouterUtils.toCashier(CommonUtils.getContext(), "")
                }
                else -> {
                    RouterUtils
                        .toCashier(CommonUtils.getContext(), MediaUtils.getOcrTypeName(type))
                }
            }
        }


    }

    override fun interceptPermission(
        activity: AppCompatActivity,
        code: Int,
        permissions: Array<String>,
        callback: PermissionCallback?
    ) {
        // Codes not listed here request nothing, and the callback is never invoked by this method.
        when (code) {
            1027 -> {
                // The lambda uses a safe call, so a null callback makes continuing a no-op.
                PermissionHelper.showPermissionDescriptionAndRequest(
                    activity,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    { callback?.doNext() },
                    null
                )
            }
            1051 -> {
                PermissionHelper.showPermissionDescriptionAndRequest(
                    activity,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    { callback?.doNext() },
                    null
                )
            }
            // Codes 1040 and 1041 both need only storage access.
            1040, 1041 -> {
                PermissionHelper.requestStorage(activity, { callback?.doNext() })
            }
            // Code 1033 asks for storage and audio together.
            1033 -> {
                PermissionHelper.requestStorageAndAudio(activity, { callback?.doNext() })
            }

        }
    }

    override fun rule(buttonCode: Int): Boolean {
        // The clickCode set is checked before the when, so a code in that set always gets the
        // membership test, even if it is also listed below.
        if (LimitConstants.clickCode.contains(buttonCode)) {
            //是会员
            return if (LoginEntry.getInstance().userLiveData != null) {
                val userInfo: UserInfo = LoginEntry.getInstance().userLiveData.value
                // Membership requires a non-empty vip list whose first entry's auth_value exceeds
                // nowtime. For example, 2000 against 1500 gives true, while 1500 against 1500
                // gives false.
                null != userInfo.vip && userInfo.vip.isNotEmpty() && userInfo.vip[0].auth_value > userInfo.nowtime
            } else {
                // Without user LiveData the user counts as a non-member.
                return false
            }
        }
        when (buttonCode) {
            1 -> {
                return if (LoginEntry.getInstance().userLiveData != null) {
                    val userInfo: UserInfo = LoginEntry.getInstance().userLiveData.value
                    null != userInfo.vip && userInfo.vip.isNotEmpty() && userInfo.vip[0].auth_value > userInfo.nowtime
                } else {
                    return false
                }
            }
            2 -> {
                // Code 2 depends on a stored preference, not on membership.
                return Preferences.ruleAllowed
            }
            1051 -> {
                return if (LoginEntry.getInstance().userLiveData != null) {
                    val userInfo: UserInfo = LoginEntry.getInstance().userLiveData.value
                    null != userInfo.vip && userInfo.vip.isNotEmpty() && userInfo.vip[0].auth_value > userInfo.nowtime
                } else {
                    return false
                }
            }
            else -> {
                // Every other code is allowed through.
                return true
            }
        }
    }

    override fun intercept(
        code: Int,
        title: String?,
        name: String?,
        tab: String?
    ) {

        // This is the same mapping as the one-argument overload, plus 1052, which shares a type
        // with 1033.
        val type: RCOcrType = when (code) {
            1046 -> RCOcrType.CameraTranslate
            1025 -> RCOcrType.TextTranslate
            1027 -> RCOcrType.VoiceTranslate
            1042 -> RCOcrType.WebTranslate
            1043 -> RCOcrType.ARTranslate
            1044 -> RCOcrType.WordTranslate
            1041 -> RCOcrType.PhraseTranslate
            1033 -> RCOcrType.SimultaneousInterpretation
            1052 -> RCOcrType.SimultaneousInterpretation
            1051 -> RCOcrType.ConversationTranslation
            else -> RCOcrType.OCR_ALL
        }
        if (UserSession.isSpecialAccountVip) {
            RouterUtils.toLogin(CommonUtils.getContext())
        } else {
            // matched by the ordinal of RCOcrType
            when (type.ordinal) {
                68 -> {
                    // Code 1052 gets its own label. Any other code reaching this ordinal uses the
                    // type's name from MediaUtils.
                    if (code == 1052) {
                        RouterUtils.toCashier(CommonUtils.getContext(), "同声传译_录音")
                    } else {
                        RouterUtils
                            .toCashier(CommonUtils.getContext(), MediaUtils.getOcrTypeName(type))
                    }
                }
                110 -> {
                    RouterUtils.toCashier(CommonUtils.getContext(), "网页翻译")
                }
                114 -> {
                    val paths = listOf("短语-阅读")
                    val args = paths.toTypedArray()
                    val builder = StringBuilder()
                    for (arg in args) {
                        builder.append(arg).append("-")
                    }
                    val params = builder.toString().substring(0, builder.length - 1)
                    RouterUtils.toCashier(CommonUtils.getContext(), params)
                }
                112 -> {
                    RouterUtils.toCashier(CommonUtils.getContext(), "取词翻译")
                }
                126 -> {
                    RouterUtils.toCashier(CommonUtils.getContext(), "")
                }
                else -> {
                    RouterUtils
                        .toCashier(CommonUtils.getContext(), MediaUtils.getOcrTypeName(type))
                }
            }
        }


    }


    /**
     * No action is taken after a successful use.
     */
    override fun success(buttonCode: Int, interceptBean: Int, timestamp: Long) {
    }

}
