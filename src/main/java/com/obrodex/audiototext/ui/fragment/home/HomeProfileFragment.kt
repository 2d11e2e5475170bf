package com.obrodex.audiototext.ui.fragment.home

import app.analytics.EventTracker
import app.base.ui.ext.view.setVisibleOrGone
import app.login.LoginEntry
import app.ui.binding5.MainPageBinding
import app.ui.handlers.HiltBaseFragment2
import app.ui.handlers.HideViewClickListener
import app.ui.handlers.HomeProfileAgreementClickListener
import app.ui.handlers.OcrMenuActions
import app.ui.handlers.PreferenceImageObserver
import app.ui.handlers.PreferenceTextObserver
import app.ui.handlers.ProfileLoginObserver
import app.ui.handlers.ProfileParentObserver
import app.account.user.session.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.model.bean.RCLiveUser
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.HomeFragment

/**
 * The "mine" tab of the home screen (tabs 5 and 8), also opened on its own as a dialog route.
 * The layout's rows call back through [rowActions] ([OcrMenuActions], kept apart from the
 * fragment because its onStart would clash with the lifecycle's): settings, about, feedback,
 * customer service, common problems, records, the cashier row, and close.
 */
@Route(path = "/app/profile")
class HomeProfileFragment : HiltBaseFragment2<MainPageBinding>() {
    lateinit var liveUser: RCLiveUser

    companion object {
        const val DEFAULT_VALUE = 0
        const val PAGE = "我的"
    }

    override fun getLayoutId() = 2131493178

    override fun shouldShowStatusBar() = false

    override fun onBind(dataBinding: MainPageBinding) {
        dataBinding.setViewModel(rowActions)
        dataBinding.searchButton.setOnClickListener { if (!UserSession.isLoggedIn()) RouterUtils.toLogin(requireBaseActivity()) }
        dataBinding.nameText.setOnClickListener { if (!UserSession.isLoggedIn()) RouterUtils.toLogin(requireBaseActivity()) }
        dataBinding.closeButton.setOnClickListener(HideViewClickListener(dataBinding))
        dataBinding.footerText.setOnClickListener(HomeProfileAgreementClickListener(this))
        LoginEntry.getInstance().userLiveData?.observe(this, ProfileLoginObserver(this))
        LiveEventBus.get<Any>("changeUserHeader").observe(this, PreferenceImageObserver(this, dataBinding))
        LiveEventBus.get<Any>("changeUserName").observe(this, PreferenceTextObserver(dataBinding))
        updatePayCountDownVisibility()
    }

    override fun onResume() {
        super.onResume()
        LoginEntry.getInstance().userLiveData?.value?.let { updateUserInfoView(it) }
        updatePayCountDownVisibility()
    }

    /** Name, uid and membership line from the signed-in user; a guest sees the login prompt. */
    fun updateUserInfoView(userInfo: UserInfo) {
        val login = userInfo.isLogin()
        mDataBinding.nameText.text = if (!login) "点击登录" else userInfo.nickname.ifEmpty { "用户" + UserSession.getUidString() }
        mDataBinding.timeText.text = if (login) "ID:" + UserSession.getUidString() else ""
        mDataBinding.statusText.text = when {
            UserSession.isForeverVip() -> "终身会员"
            UserSession.isVipActive() -> "会员剩余" + UserSession.getVipDaysLeft() + "天"
            else -> "开通会员"
        }
    }

    /** The unpaid-order countdown bar shows while an unpaid lifetime order is kept. */
    fun updatePayCountDownVisibility() {
        mDataBinding.contentLayout.setVisibleOrGone(Preferences.isHapticEnabled && Preferences.currentPkg.id != 0)
    }

    private fun open(path: String, name: String) {
        EventTracker.trackClick(PAGE, name = name)
        ARouter.getInstance().build(path).navigation(requireBaseActivity())
    }

    val rowActions = object : OcrMenuActions {
        override fun onStart() = open("/app/Setting", "设置")
        override fun onRefresh() = open("/app/AboutUs", "关于我们")
        override fun onLoad() {
            EventTracker.trackClick(PAGE, name = "意见反馈")
            ARouter.getInstance().build("/app/Suggestion").withString("url", "https://jinshuju.net/f/example")
                .withInt("paramTwo", 2131821078).withString("title", "").navigation(requireBaseActivity())
        }
        override fun copy() = open("/app/qiyu", "联系客服")
        override fun onPause3() = open("/app/CommonProblems", "常见问题")
        override fun onResume3() {
            EventTracker.trackClick(PAGE, name = "我的文件")
            ARouter.getInstance().build("/app/record").withBoolean("checkAllFiles", true)
                .withSerializable("ocrType", RCOcrType.OCR_ALL).withSerializable("record", 0).navigation(requireBaseActivity())
        }
        override fun onReset() = RouterUtils.toCashier(requireBaseActivity(), "$PAGE-开通会员")

        /** In the home tabs close goes back to the first tab; opened as a route it closes the host. */
        override fun close() {
            if (parentFragment is HomeFragment) ProfileParentObserver(this@HomeProfileFragment).onChanged(null) else requireBaseActivity().finish()
        }
    }
}
