/*
 * Runs the login flow: WeChat authorization through the WeChat SDK, phone login with an SMS code
 * and an image captcha fallback, and restoring or creating an account when the app starts. The
 * WeChat auth code does not come back from weChatLogin; it arrives as a local broadcast to
 * weChatReceiver, which hands it to doWeChatLogin. Because of that, registerWeChatReceiver must
 * run before weChatLogin and unregisterWeChatReceiver afterwards. The injected user LiveData holds
 * the current account, and its needBindVirtual flag decides whether each login goes through an
 * extra virtual-account step. Every successful login stores Preferences.loginType before
 * notifyLoginSuccess reads it.
 */
package com.obrodex.audiototext.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.frame.base.BaseViewModel
import com.garsalix.frame.base.ToastType
import com.hudun.sensors.bean.HdLoginResult
import com.hudun.sensors.bean.HdLoginType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCLiveUser
import com.obrodex.audiototext.model.bean.RCLoginType
import com.obrodex.audiototext.model.bean.RCUser
import com.obrodex.audiototext.model.ex.ApiException
import com.obrodex.audiototext.model.local.Preferences
import com.hudun.sensors.utils.ChannelUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.ActivityManager2
import app.analytics.ConfirmDialog2
import app.analytics.DeviceIdHelper
import app.analytics.DialogConfirmClickListener
import app.analytics.DialogDismissClickListener
import app.analytics.EventTracker
import app.data.repository.UserRepository2
import app.account.user.session.UserSession
import kotlinx.coroutines.launch

/**
 * Subclasses can override onWeChatAuthStart, onWeChatFailed and finishActivity to react to the
 * WeChat flow and to closing the page.
 */
open class LoginViewModel(
    val context: Context,
    val userRepository: UserRepository2,
    private val user: RCLiveUser
): BaseViewModel() {

    /**
     * Only set to 2 here, when sending an SMS is rejected with 28001 or 28002, so the UI can move
     * to the image captcha step.
     */
    private val _loginStep = MutableLiveData<Int>()
    val loginStepLive: LiveData<Int> = _loginStep
    /**
     * Holds the latest captcha bitmap from loadImageCode.
     */
    private val _liveDIData = MutableLiveData<Bitmap>()
    val captchaImageLive: LiveData<Bitmap> = _liveDIData



    /**
     * Lazy, so registerWeChatReceiver and unregisterWeChatReceiver work on the same receiver
     * instance.
     */
    private val weChatReceiver by lazy {
        object : BroadcastReceiver() {

            @SuppressLint("LogNotTimber")
            override fun onReceive(context: Context?, intent: Intent?) {

                val code = intent?.getStringExtra("code")
                // A missing or empty "code" extra counts as a failed authorization. Only a
                // non-empty code reaches doWeChatLogin.
                if (TextUtils.isEmpty(code)) {
                    onWeChatFailed()
                } else {
                    doWeChatLogin(code!!)
                }
            }
        }
    }

    /** 微信登录*/
    fun weChatLogin() {

        viewModelScope.launch {

            run {
                // The app id is cached in Preferences and only fetched from the repository while
                // the cache is empty, so later logins skip that request.
                var ret: String = Preferences.weChatAppId

                if (TextUtils.isEmpty(ret)) {
                    ret = userRepository.getAppId().appid
                    Log.e("dev--", "appid:$ret")
                    Preferences.weChatAppId = ret
                }

                val msgApi: IWXAPI = WXAPIFactory.createWXAPI(context, ret, true)
                // Returns before onWeChatAuthStart, so the UI never enters its waiting state when
                // WeChat is absent.
                if (!DeviceIdHelper.isWeChatInstalled(msgApi)) {
                    showMsg("没有安装微信")
                    return@run
                }

                // The authorization result comes back asynchronously through weChatReceiver, not
                // from sendReq.
                onWeChatAuthStart()
                msgApi.registerApp(ret)
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                msgApi.sendReq(req)
            }.error {
                // A failure while fetching the app id or calling the SDK ends in onWeChatFailed.
                onWeChatFailed()
            }
        }

    }

    /** 微信授权开始*/
    open fun onWeChatAuthStart() {}

    /** 微信登录失败*/
    open fun onWeChatFailed() {}

    /** 登录成功通知 */
    fun notifyLoginSuccess(user: RCUser) {

        //神策登录
        var hdLoginType: HdLoginType = HdLoginType.OneKeyLogin
        // The tracked type and account depend on Preferences.loginType, which both login paths set
        // just before calling this. PHONE gives Mobilephone with the session username, and WECHAT
        // gives Weixin with the cached app id. Any other type keeps OneKeyLogin with the session
        // username.
        var loginAccount = ""
        when (Preferences.loginType) {
            RCLoginType.PHONE -> {
                hdLoginType = HdLoginType.Mobilephone
                loginAccount = UserSession.getUserInfo().username
            }

            RCLoginType.WECHAT -> {
                hdLoginType = HdLoginType.Weixin
                loginAccount = Preferences.weChatAppId

            }
            else -> {
                loginAccount = UserSession.getUserInfo().username
            }
        }
        EventTracker.trackLogin2(
            user,
            hdLoginType,
            loginAccount,
            "",
            HdLoginResult.Success
        )
        // Observers of the "KEY_LOGIN_SUCCESS" key on the event bus receive the logged-in user
        // after the login is tracked.
        LiveEventBus.get<RCEvent>("KEY_LOGIN_SUCCESS").post(RCEvent.LoginSuccess(user))
    }

    /** 注册微信广播接收器 */
    fun registerWeChatReceiver() {
        // Whatever sends the WeChat code must broadcast this exact action through
        // LocalBroadcastManager, or weChatReceiver never fires.
        val intentFilter = IntentFilter("com.obrodex.audiototext.wechatcode")
        LocalBroadcastManager.getInstance(context).registerReceiver(weChatReceiver, intentFilter)
    }

    /** 取消注册微信广播接收器 */
    fun unregisterWeChatReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(weChatReceiver)
    }

    /** 关闭 */
    open fun finishActivity() {
        // Closes whatever activity is on top at call time.
        ActivityManager2.instance.topActivity?.finish()
    }

    /** 微信登陆*/
    private fun doWeChatLogin(code: String) {
        viewModelScope.launch {
            run(true) {
                // Exchanges the auth code. If the account needs a virtual binding and the exchange
                // succeeded, a virtual user is created from the WeChat username and then logged in
                // with its token, and that login result is what map receives. If creating the
                // virtual user fails, the original exchange result passes on unchanged. Without a
                // binding, the exchange result passes on directly.
                val entity = userRepository.weChatLogin3(code, "0", 1)
                if (user.value.needBindVirtual() && entity.isSuccess()) {
                    //创建虚拟账户
                    val entity1 = userRepository.createVirtualUser3(entity.userinfo.username, 3)
                    if (entity1.isSuccess()) {
                        //登录虚拟账户
                        userRepository.vipLogin3(entity.userinfo.username, entity1.userinfo.usertoken)
                    } else {
                        entity
                    }
                } else {
                    entity
                }
            }.map {
                // Must be set before notifyLoginSuccess, which reads it to pick the tracked login
                // type.
                Preferences.loginType = RCLoginType.WECHAT
                user.value = it.userinfo
                notifyLoginSuccess(user.value)
                finishActivity()
            }.error {
                // The failure hook resets the WeChat UI, and onLoginFail may also show the support
                // dialog for this error code.
                onWeChatFailed()
                onLoginFail(it.errorCode)
            }
        }
    }

    /**
     * 验证码登录
     */
    fun phoneLogin(account:String, smsCode: String, imageCode: String, onLoggedIn: () -> Unit) {
        viewModelScope.launch {
            run(true) {

                // With a virtual binding, the SMS login's token is passed to vipLogin3, and a
                // failed SMS login is returned as is. Otherwise smsVipLogin logs in directly with
                // the same three inputs.
                val result = if (user.value.needBindVirtual()) {
                    //手机号登陆
                    val userEntity = userRepository.LogintoSMS(account, smsCode, imageCode)
                    return@run if (userEntity.isSuccess()) {
                        //绑定到虚拟app
                        userRepository.vipLogin3(account, userEntity.userinfo.usertoken)
                    } else {
                        userEntity
                    }
                } else {
                    //直接登录
                    userRepository.smsVipLogin(account, smsCode, imageCode)
                }
                result
            }.map {
                Preferences.loginType = RCLoginType.PHONE
                // Stores the phone number used for this login.
                Preferences.vip_channel  = account
                user.value = it.userinfo
                notifyLoginSuccess(user.value)
                // the page closes itself (its context is the application's)
                onLoggedIn()
            }.error {
                onLoginFail(it.errorCode)
            }
        }
    }

    /**  需要提示联系客服的错误码*/
    private val virtualErrorCodes = arrayListOf(10060, 10061, 10062, 10063, 10064, 10065)

    fun onLoginFail(errorCode: Int) {
        // Every failure is tracked with an empty user and OneKeyLogin, whatever login method was
        // used.
        EventTracker.trackLogin2(RCUser(), HdLoginType.OneKeyLogin, "", "登陆失败", HdLoginResult.Fail)
        val needBindVirtual=user.value.needBindVirtual()
        if (needBindVirtual&&virtualErrorCodes.contains(errorCode)) {
            // The dialog belongs to the current top activity. "sure" only dismisses it, while
            // "cancel" tracks a click and routes to the support page.
            val topActivity: Activity = ActivityManager2.instance.topActivity
            val builder =  ConfirmDialog2(topActivity, R.style.FileAlert)
            val view: View = LayoutInflater.from(topActivity).inflate(R.layout.dialog_green, null)
            (view.findViewById<TextView>(R.id.sure) as TextView).setOnClickListener(
                DialogDismissClickListener(builder)
            )
            (view.findViewById<TextView>(R.id.cancel) as TextView).setOnClickListener(
                DialogConfirmClickListener(builder) {
                    EventTracker.trackClick("我的", name = "联系客服")

                    ARouter.getInstance().build("/app/qiyu")
                        .navigation(CommonUtils.getContext())
                }
            )
            builder.setContentView(view)
            builder.show()
            // The size is set after show(). The width is 80% of the screen width, so a 1080 px
            // wide display gives an 864 px dialog.
            val window = builder.window!!
            window.setGravity(Gravity.CENTER)
            val d = topActivity.windowManager.defaultDisplay // 获取屏幕宽、高用
            val p = builder.window!!.attributes // 获取对话框当前的参数值
            p.width = (d.width * 0.8).toInt() // 宽度设置为屏幕的0.8
            builder.window!!.attributes = p
        }
    }

    /** 发送验证码*/
    fun sendSmsCode(account:String,imageCode: String,startCountTime:()->Unit) {
        viewModelScope.launch {
            // ToastType.NONE leaves errors to the error block below, which decides between the
            // captcha step and a message.
            run(true, ToastType.NONE) {
                userRepository.Sendtosms(account, imageCode,"quicklogin" )
            }.map {
                startCountTime()
                showMsg("短信发送成功")
            }.error {
                // Both 28001 and 28002 switch to the captcha step and load a fresh image. Any
                // other code shows the server's message.
                when (it.errorCode) {
                    28001 -> {
                        _loginStep.value = 2
                        loadImageCode()
                    }
                    28002 -> {
                        _loginStep.value = 2
                        loadImageCode()
                    }
                    else -> {
                        showMsg(it.message)
                    }
                }
            }
        }
    }

    /** 获取图形验证码*/
    fun loadImageCode(){
        viewModelScope.launch {
            run{
                userRepository.captcha()
            }.map {
                // Observers of captchaImageLive receive the new captcha image.
                _liveDIData.value= it
            }
        }
    }

    /** 初始化用户信息*/
    fun preInit() {
        viewModelScope.launch {
            run(toastType = ToastType.NONE) {
                // Without a logged-in session, the channel comes from ChannelUtil or, when that is
                // empty, from the SENSORS_CHANNEL manifest meta-data. Every channel except "VIVO"
                // then gets a random account tied to the device id.
                if (!UserSession.getUserInfo().isLogin()) {
                    var channel = ChannelUtil.getChannel(context)
                    if (TextUtils.isEmpty(channel)) { //提供为空时从AndroidManifest.xml获取
                        val applicationInfo: ApplicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                        channel = applicationInfo.metaData.getString("SENSORS_CHANNEL")!!
                        Log.e("Channels", channel)
                    }
                    if (!TextUtils.equals(channel, "VIVO")) {
                        val userEntity = userRepository.getRandomVipAccount(DeviceIdHelper.getDeviceId())
                        if (userEntity.isSuccess()) {
                            // postValue queues the update for the main thread, so it can be called
                            // from inside this block.
                            user.postValue(userEntity.userinfo)
                        }
                    }
                    return@run
                }

                // For a logged-in session, the stored token is checked first. An invalid token
                // stops here and leaves user unchanged, and a valid one is used with vipLogin3 to
                // refresh the account data.
                try {
                    val result = userRepository.verifiyVipToken(
                        UserSession.getUserInfo().username,
                        UserSession.getUserToken()
                    )
                    if (!result.isSuccess()) {
                        return@run //token失效
                    }

                    val userEntity = userRepository.vipLogin3(
                        UserSession.getUserInfo().username,
                        UserSession.getUserToken()
                    )
                    //用户 token 有效, 刷新用户信息
                    if (userEntity.isSuccess()) {
                        user.postValue(userEntity.userinfo)
                    }
                } catch (e: ApiException) {
                    //随机账号
                    if (e.errorCode == 10060) {
                        user.postValue(RCUser())
                        var channel = ChannelUtil.getChannel(context)
                        if (TextUtils.isEmpty(channel)) { //提供为空时从AndroidManifest.xml获取
                            val applicationInfo: ApplicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                            channel = applicationInfo.metaData.getString("SENSORS_CHANNEL")!!
                            Log.e("Channels", channel)
                        }
                        if (TextUtils.equals(channel, "VIVO")) { //在Vivo下跳过
                            return@run
                        } else {
                            val userEntity = userRepository.getRandomVipAccount(DeviceIdHelper.getDeviceId())
                            if (userEntity.isSuccess()) {
                                user.postValue(userEntity.userinfo)
                            }
                        }
                    }
                }
            }
        }
    }
}
