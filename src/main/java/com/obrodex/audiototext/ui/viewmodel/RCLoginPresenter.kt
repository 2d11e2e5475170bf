/*
 * Drives the one-key phone-number login page and turns its token into a signed-in user.
 * initPhoneAuth must run before anything that touches the auth helper, because the helper is a
 * lateinit field. A success token is sent to the user repository, either directly or after a
 * virtual-account bind when the user needs one; the result then updates the shared user LiveData
 * and the page closes. A failed token closes the page and, for every code but one, opens the
 * phone-number login screen instead. The custom layout wires its views when attached and drops the
 * held view references when detached.
 */
package com.obrodex.audiototext.ui.viewmodel

import app.frame.common.util.view.ContextUtils
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import app.data.repository.UserRepository2
import app.ui.dialog2.PrivacyCheckTipPopup
import app.ocr.viewmodel.LoginCheckedChangeListener
import app.ocr.viewmodel.LoginClickListener
import app.ocr.viewmodel.OneKeyLoginResultListener
import app.analytics.EventTracker
import app.analytics.playPulseWobble
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCLiveUser
import com.obrodex.audiototext.model.bean.RCLoginType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.utils.SecurityUtils
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import kotlinx.coroutines.launch

/**
 * The presenter holds the login page's views and a Context in fields, so the lint check for leaked
 * static context is suppressed on the class.
 */
@SuppressLint("StaticFieldLeak")
class RCLoginPresenter(
    private val mContext: Context,
    val gson: Gson,
    userRepository: UserRepository2,
    private val user: RCLiveUser
) : LoginViewModel(mContext, userRepository, user) {

    /**
     * Built on first use. It casts mContext to AppCompatActivity, so any other Context type throws
     * ClassCastException the first time the popup is read.
     */
    val privacyPop by lazy { PrivacyCheckTipPopup(mContext as AppCompatActivity) }

    /**
     * Set only by initPhoneAuth. Reading it earlier, including through phoneAuthHelper or
     * quitLoginPage, throws UninitializedPropertyAccessException.
     */
    private lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper

    /** The one-key auth helper initPhoneAuth set up; the login screen asks it for the token. */
    val phoneAuthHelper: PhoneNumberAuthHelper
        get() = mPhoneNumberAuthHelper

    /**
     * WeChat progress for observers: onWeChatAuthStart posts 1, while onWeChatFailed and
     * finishActivity post 2.
     */
    val stepLive = MutableLiveData<Int>()

    /**
     * The page's dialog_content view; non-null only while the custom layout is attached to a
     * window.
     */
    var loginView: View? = null

    /**
     * Looked up on attach. checkBox is taken from this container's first child.
     */
    private var checkBoxContainer: FrameLayout? = null
    var checkBox: CheckBox? = null

    /**
     * Sets up the one-key auth helper: its token listener, the custom page layout and the page look.
     * The login screen calls it once, after it observes the presenter.
     */
    fun initPhoneAuth() {
        // The listener is registered with the helper here, so token results reach the two
        // callbacks below for as long as this helper is in use.
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(context, object : TokenResultListener {
                override fun onTokenFailed(ret: String) {
                    hideLoading()
                    ret.let {
                        // An empty result returns at once and leaves the page open. hideLoading
                        // has already run by this point.
                        if (it.isEmpty()) return
                        val tokenRet: TokenRet = gson.fromJson(ret, object : TypeToken<TokenRet>() {}.type)
                        // Code 700000 only closes the page. Any other code also closes it, then
                        // announces the close and opens the phone-number login screen.
                        if (tokenRet.code == "700000") {
                            quitLoginPage()
                        } else {
                            quitLoginPage()
                            // Subscribers on KEY_ONE_KEY_LOGIN_CLOSE learn that the one-key page
                            // ended without a login.
                            LiveEventBus.get<RCEvent.OneKeyLoginClose>("KEY_ONE_KEY_LOGIN_CLOSE").post(
                                RCEvent.OneKeyLoginClose()
                            )
                            openPhoneLogin(this@RCLoginPresenter)
                        }
                    }
                }

                override fun onTokenSuccess(ret: String) {
                    hideLoading()
                    // Only exceptions thrown on this thread, such as from parsing the JSON, reach
                    // the catch below. Failures inside the launched coroutine are reported through
                    // onError instead.
                    try {
                        ret.let {
                            if (it.isEmpty()) return
                            val tokenRet: TokenRet = gson.fromJson(ret, object : TypeToken<TokenRet>() {}.type)
                            // Only the three listed codes act. 600001 and every unlisted code
                            // leave the page as it is.
                            when (tokenRet.code) {
                                "600001" -> {

                                }

                                "600013" -> {
                                    quitLoginPage()
                                    openPhoneLogin(this@RCLoginPresenter)
                                }

                                "600000" -> {
                                    val token = tokenRet.token
                                    // Runs in viewModelScope, so the login request is cancelled if
                                    // this view model is cleared before it finishes.
                                    viewModelScope.launch {
                                        request {
                                            if (!user.value.needBindVirtual()) {
                                                //无需绑定时直接用一键登录的token登录
                                                userRepository.oneKeyLogin(token, 1)
                                            } else {
                                                //需要绑定时先用token换取用户信息，成功后再用其用户名和usertoken登录
                                                val bindResult = userRepository.bindVirtual(token)
                                                // A failed bind is returned as it is, so the failure
                                                // reaches onError below. A successful bind is
                                                // followed by a second login that uses the username
                                                // and user token the bind returned.
                                                if (!bindResult.isSuccess()) bindResult else userRepository.loginWithToken(
                                                    bindResult.userinfo.username,
                                                    bindResult.userinfo.usertoken
                                                )
                                            }
                                        }.map {
                                            //一键登录成功
                                            Preferences.loginType = RCLoginType.ONEKEY
                                            //更新LiveData
                                            user.value = it.userinfo
                                            //发送登录成功通知
                                            notifyLoginSuccess(user.value)
                                            //退出登录页
                                            quitLoginPage()
                                        }.onError {
                                            // Stops the loading state on the auth page's button
                                            // before the failure is reported, so the user can tap
                                            // again.
                                            mPhoneNumberAuthHelper.hideLoginLoading()
                                            it.printStackTrace()
                                            //一键登录失败
                                            onLoginFail(it.errorCode)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (t: Exception) {
                        showToast("一键登录失败")
                    }
                }
            })
        // Removes any layout and view configs registered earlier, so calling initPhoneAuth again
        // replaces the custom page rather than adding a second one.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig()
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig()
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder().setLayout(
                R.layout.dialog_one_key_login,
                object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        view.addOnAttachStateChangeListener(object :
                            View.OnAttachStateChangeListener {
                            @SuppressLint("RtlHardcoded")
                            override fun onViewAttachedToWindow(v: View) {
                                // The custom layout sits inside the auth page, so its views are
                                // found from the root view rather than from v.
                                loginView = v.rootView.findViewById(R.id.dialog_content)
                                //客服
                                val customerService =
                                    v.rootView.findViewById<TextView>(R.id.tv_contact_service)!!

                                // Underlines the whole label: the span runs from 0 to the text
                                // length, and the exclusive flags keep text added at either end
                                // outside the underline.
                                val spannableText = SpannableString("联系客服")
                                val underlineSpan = UnderlineSpan()
                                spannableText.setSpan(
                                    underlineSpan,
                                    0,
                                    spannableText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                customerService.text = spannableText

                                // A tap logs a click event and then routes to /app/qiyu, using the
                                // application context rather than the page.
                                customerService.setOnClickActionCoroutine {
                                    EventTracker.trackClick("登录", name = "联系客服")
                                    val application = ContextUtils.getContext()
                                    ARouter.getInstance().build("/app/qiyu").navigation(application)
                                }

                                val warningView = v.rootView.findViewById<TextView>(R.id.tv_bind_hint)!!

                                // The bind hint is shown only when the current user needs a
                                // virtual-account bind, which is the same check the success path
                                // uses to pick bind-then-login.
                                warningView.setVisibleOrGone(user.value.needBindVirtual())

                                checkBoxContainer =
                                    v.rootView.rootView.findViewById<FrameLayout>(R.id.custom_checkbox_container)
                                // Assumes the container's first child is the CheckBox. A missing
                                // container or an empty container leaves checkBox null.
                                checkBox = checkBoxContainer?.getChildAt(0) as CheckBox?

                                val layoutParams =
                                    loginView?.layoutParams as RelativeLayout.LayoutParams?
                                layoutParams?.addRule(
                                    RelativeLayout.BELOW, R.id.tv_slogan
                                )
                                // Places the content below the slogan view. Layout params take
                                // pixels, so 60 here is a raw pixel margin, not dp.
                                layoutParams?.topMargin = 60

                                // Looked up through the delegate's own findViewById, not through
                                // the root view.
                                val ivBack = findViewById(R.id.iv_back)
                                ivBack?.setOnClickActionCoroutine {
                                    //点击登录按钮，未勾选协议时提示勾选
                                    checkBox?.setOnCheckedChangeListener(LoginCheckedChangeListener(this@RCLoginPresenter))
                                    checkBox?.let {
                                        // Unchecked: the content wobbles and the privacy tip drops
                                        // down from the checkbox, offset left by 25dp and up by
                                        // 33dp. Checked: the tap goes straight to weChatLogin.
                                        if (!it.isChecked) {
                                            loginView?.let { content ->
                                                playPulseWobble(content, 1.0f, 1.0f, 2.0f, 800L)
                                                PopupWindowCompat.showAsDropDown(
                                                    privacyPop,
                                                    checkBox!!,
                                                    -ContextUtils.getContext().resources.getDimensionPixelOffset(
                                                        R.dimen.height_25dp
                                                    ),
                                                    -ContextUtils.getContext().resources.getDimensionPixelOffset(
                                                        R.dimen.height_33dp
                                                    ),
                                                    Gravity.START
                                                )
                                            }
                                        } else {
                                            weChatLogin()
                                        }
                                    }
                                }

                                // This view only closes the one-key page and starts no other
                                // login.
                                val wechatLoginView = findViewById(R.id.img_exit_wechat)
                                wechatLoginView.setOnClickActionCoroutine {
                                    quitLoginPage()
                                }
                                // Reads the last successful login type. ONEKEY and PHONE show
                                // old_login, WECHAT shows old_login2, and any other value hides
                                // both.
                                val type = Preferences.loginType

                                val loginCodeView = findViewById(R.id.old_login)
                                loginCodeView.setVisibleOrGone(type == RCLoginType.ONEKEY || type == RCLoginType.PHONE)

                                val loginWxView = findViewById(R.id.old_login2)
                                loginWxView.setVisibleOrGone(type == RCLoginType.WECHAT)
                            }

                            // Clears the references so the presenter does not keep views from a
                            // page that has left the window. Code that reads them must handle
                            // null.
                            override fun onViewDetachedFromWindow(v: View) {
                                loginView = null
                                checkBox = null
                            }

                        })
                    }
                }).build()
        )
        // On API 26 the page takes the orientation of the activity behind it. On every other level
        // it stays portrait, turning with the sensor.
        val api = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Each dimension resource is converted to pixels before it is passed to the builder. The
        // login button background is given as a resource name, not an id.
        val builder =
            AuthUIConfig.Builder().setAppPrivacyOne("《用户协议》", SecurityUtils.getUserAgreementUrl(
                context))
                .setAppPrivacyTwo("《隐私政策》", SecurityUtils.getPrivacyPolicyUrl(context))
                .setPrivacyBefore(ContextUtils.getContext().resources.getString(R.string.pns_privacy_before))
                .setAppPrivacyColor(Color.parseColor("#FF34373B"), Color.parseColor("#FF4F8dFF"))
                .setLogoImgDrawable(
                    ContextUtils.getContext().resources.getDrawable(
                        R.drawable.ic_launcher_without_bg
                    )
                ).setLogBtnToastHidden(true)
                .setCheckboxHidden(false).setLogoWidth(ContextUtils.getContext().resources
                    .getDimensionPixelOffset(R.dimen.width_88dp)).setLogoHeight(ContextUtils.getContext().resources
                    .getDimensionPixelOffset(R.dimen.width_88dp)).setLogoOffsetY(ContextUtils.getContext().resources
                    .getDimensionPixelOffset(R.dimen.height_107dp)).setNavHidden(true)
                .setLogoHidden(false).setSloganHidden(true)
                .setSwitchAccHidden(false).setPrivacyTextSize(12).setStatusBarColor(Color.WHITE)
                .setStatusBarUIFlag(1).setLightColor(true)
                .setNavHidden(true).setSloganHidden(true).setLogBtnText("本机号码一键登录")
                .setLogBtnTextSize(15).setLogBtnTextColor(Color.parseColor("#FFFFFFFF"))
                .setLogBtnOffsetY(ContextUtils.getContext().resources.getDimensionPixelOffset(R.dimen.height_170dp))
                .setLogBtnHeight(
                    ContextUtils.getContext().resources.getDimensionPixelOffset(R.dimen.height_44dp)
                )
                .setLogBtnWidth(
                    ContextUtils.getContext().resources.getDimensionPixelOffset(R.dimen.width_279dp)
                ).setLogBtnBackgroundPath(ContextUtils.getContext().resources.getResourceName(R.drawable.btn_add))
                .setSwitchAccText("其他账号登录 >")
                .setSwitchOffsetY(
                    ContextUtils.getContext().resources.getDimensionPixelOffset(R.dimen.height_350dp)
                ).setSwitchAccTextColor(Color.parseColor("#FF8B99B3")).setSwitchAccTextSize(13)
                .setPrivacyOffsetY_B(10).setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》")
                .setNumberSize(17)
                .setNumFieldOffsetY(
                    ContextUtils.getContext().resources.getDimensionPixelOffset(R.dimen.height_181dp)
                ).setNumberColor(Color.parseColor("#FF34373B"))
        // The orientation is applied last, just before create builds the config that the helper
        // uses to draw its page.
        mPhoneNumberAuthHelper.setAuthUIConfig(
            builder.setScreenOrientation(
                api
            ).create()
        )
        // Clicks inside the auth page go to LoginClickListener with this presenter, and activity
        // results go to the shared OneKeyLoginResultListener instance.
        mPhoneNumberAuthHelper.setUIClickListener(LoginClickListener(this))
        mPhoneNumberAuthHelper.setActivityResultListener(OneKeyLoginResultListener.instance)
    }

    /**
     * Closes the helper's login page. It needs initPhoneAuth to have run first.
     */
    private fun quitLoginPage() {
        mPhoneNumberAuthHelper.quitLoginPage()
    }

    override fun onWeChatFailed() {
        stepLive.value = 2
    }

    /**
     * The start is posted before the page closes, so observers see step 1 before the one-key page
     * goes away.
     */
    override fun onWeChatAuthStart() {
        stepLive.value = 1
        quitLoginPage()
    }

    /**
     * Posts the same step 2 that onWeChatFailed posts, then closes the page.
     */
    override fun finishActivity() {
        stepLive.value = 2
        quitLoginPage()
    }

    companion object {
        /**
         * Opens /app/LoginPhone with the "dialog" flag set to true, navigating from the
         * presenter's context.
         */
        fun openPhoneLogin(presenter: RCLoginPresenter) {
            ARouter.getInstance().build("/app/LoginPhone").withBoolean("dialog", true)
                .navigation(presenter.context)
        }
    }

    data class JObj(val isChecked: Boolean)
}
