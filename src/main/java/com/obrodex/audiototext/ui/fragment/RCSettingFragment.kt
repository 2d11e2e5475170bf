/*
 * Builds the settings screen and routes each tap to its target: the agreement and privacy buttons
 * open pages through SecurityUtils, the permission button opens another route, and a checkbox is
 * bound to Preferences.themeFlag. The logout button shows only for a logged-in user; confirming in
 * a popup resets session, login, VIP and preference state, clears the "LibProfile" preferences and
 * finishes the host activity. For a logged-in user, initView also adds right-side text to the
 * shared title config, and onLoadingStart navigates to a web page built from
 * SecurityUtils.loginOutUrl. liveUser must be assigned before a logout is confirmed.
 */
package com.obrodex.audiototext.ui.fragment

import android.content.Context
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.analytics.EventTracker
import app.login.LoginEntry
import app.login.ui.LastLoginStore
import app.account.user.session.UserSession
import app.ui.binding5.RCSettingBinding
import app.ui.dialog2.ConfirmPopup
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.listener2.HiltRCSettingBaseFragment
import app.ui.listener2.SettingSwitchListener
import app.ui.widget.title.TitleConfig
import app.ui.widget.title.TitleConfigBuilder
import com.alibaba.android.arouter.facade.annotation.Route
import com.bravotra.loginandpaylib.config.LoginType
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.RCLiveUser
import com.obrodex.audiototext.model.bean.RCUser
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.utils.SecurityUtils

@Route(path = "/app/Setting")
class RCSettingFragment : HiltRCSettingBaseFragment<RCSettingBinding>() {
    /**
     * Assigned from outside this class; if it is still unset when logout is confirmed, the
     * callback throws UninitializedPropertyAccessException.
     */
    lateinit var liveUser: RCLiveUser



    /**
     * Created on first access, once the fragment can read resources; getTitleConfig and
     * getTitleConfig4 return this same instance, so changes made in initView are what
     * getTitleConfig hands out.
     */
    private val titleConfig: Lazy<TitleConfig> = lazy {
        TitleConfigBuilder(
            com.hd.trans.R.mipmap.black_back,
            null,
            0,
            resources.getString(R.string.setting)
        ).build()
    }


    /**
     * Passes the URL with "paramTwo" and "title", the keys RCSuggestionFragment.handleArguments
     * reads; there a positive paramTwo is used as a string resource id in place of the title.
     */
    override fun onLoadingStart() {
        val activity = requireBaseActivity()
        Log.e("dev--", "注销账号${SecurityUtils.loginOutUrl.value}")
        val url = SecurityUtils.loginOutUrl.value
        // opens the account cancellation page in the agreement web view
        ARouter.getInstance().build("/app/PATH_AGREE_WEB").withString("url", url)
            .withInt("paramTwo", 2131820877).withString("title", "").navigation(activity)
    }

    override fun getTitleConfig(): TitleConfig {
        return titleConfig.value
    }

    override fun getStatusBarColor(): Int {
        return getColor2(R.color.colorBg)
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_rc_setting
    }
    /**
     * Matches by view identity, and any other clicked view does nothing.
     */
    override fun onViewClick(view: View) {
        when (view) {
            binding.btnUserAgreement -> {
                SecurityUtils.showUserAgreement(requireBaseActivity())
            }
            binding.btnPrivacyPolicy -> {
                SecurityUtils.showPrivacyPolicy(requireBaseActivity())
            }
            binding.btnPrivacySummary -> {
                SecurityUtils.showPrivacySummary(requireBaseActivity())
            }
            binding.btnPersonalInfo -> {
                SecurityUtils.showPersonalInfoList(requireBaseActivity())
            }
            binding.btnThirdParty -> {
                SecurityUtils.showThirdPartyList(requireBaseActivity())
            }
        }
    }

    /**
     * The popup is built on the first logout tap, and confirmCallback is reassigned on each tap,
     * so only the latest lambda runs.
     */
    private val commonDialog by lazy {
        ConfirmPopup(
            requireBaseActivity(),
            R.string.current_login_exri
        )
    }
    fun getTitleConfig4(): TitleConfig {
        return titleConfig.value
    }

    override fun initView(dataBinding: RCSettingBinding) {
        dataBinding.setClick(this@RCSettingFragment)
        // The stored value is set before the listener is attached, so this initial assignment does
        // not trigger SettingSwitchListener.
        dataBinding.checkBox.isChecked = (Preferences.themeFlag)
        dataBinding.checkBox.setOnCheckedChangeListener(SettingSwitchListener.instance)

        // When userInfoLiveData is null, the button is hidden.
        dataBinding.loginOutViewSet.setVisibleOrGone(LoginEntry.getInstance().userInfoLiveData?.let { it.value!!.isLogin } ?: false)
        dataBinding.loginOutViewSet.setOnClickActionCoroutine {
            // Resets are done before finish(). commit() writes the cleared preferences
            // synchronously, so they are saved before the activity closes.
            commonDialog.confirmCallback = {
                EventTracker.trackClick("我的", name = "退出登录")
                UserSession.instance.setUserInfo(null)
                UserSession.instance.basicInfo = null
                val loginEntry = LoginEntry.getInstance()
                LastLoginStore.setLastLoginType(LoginType.NONE)
                loginEntry.userInfoLiveData.value = UserInfo()
                Preferences.vipPackage = VipPackage()
                Preferences.boolPrefD = false
                Preferences.isHapticEnabled = false
                liveUser.value = RCUser()
                requireBaseActivity().getSharedPreferences("LibProfile", Context.MODE_PRIVATE).edit().clear().commit()
                requireBaseActivity().finish()
            }
            commonDialog.show()
        }

        dataBinding.btnPermission.setOnClickActionCoroutine {
            ARouter.getInstance().build("/app/permissionSetting").navigation(requireBaseActivity())
        }

        // The same login check as the button above. Setting the text on both the live titleBar and
        // the config object keeps the bar on screen and the stored config in agreement.
        if (LoginEntry.getInstance().userInfoLiveData?.let { it.value!!.isLogin } ?: false){
            getTitleConfig4().also {
                val oldTextColor: Int = getColor2(com.hd.rectificationlib.R.color.colorPrimary)
                it.titleBar?.setRightTextColor(oldTextColor)
                it.titleBar?.setRightText("注销账号")
                it.rightText = "注销账号"
            }
        }
    }
    companion object {
        const val defaultIndex = 0
    }
}
