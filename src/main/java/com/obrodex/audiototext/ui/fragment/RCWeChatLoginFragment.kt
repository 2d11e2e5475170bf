/*
 * Shows the WeChat login screen and gates the login request behind a privacy-agreement checkbox.
 * onBind hands this fragment to setClick and marks whichever login type Preferences recorded last,
 * and onViewClick matches the tapped view against the binding's views. The WeChat receiver in the
 * shared LoginViewModel is registered in onCreate and released in onDestroy, so it lives as long
 * as the fragment rather than its view.
 */
package com.obrodex.audiototext.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.activityViewModels
import app.base.ui.ext.view.setVisibleOrGone
import app.analytics.playPulseWobble
import app.ui.binding5.ItemCheckBinding
import app.ui.listener2.HiltBaseFragment
import app.ui.listener2.RCWeChatLoginCheckedListener
import app.ui.dialog2.PrivacyCheckTipPopup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCLoginType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.viewmodel.LoginViewModel
import com.obrodex.audiototext.utils.SecurityUtils

@Route(path = "/app/LoginWechat")
class RCWeChatLoginFragment : HiltBaseFragment<ItemCheckBinding>() {

    /**
     * activityViewModels scopes the instance to the host activity, so this fragment shares it with
     * anything else in that activity.
     */
    private val viewModel by activityViewModels<LoginViewModel>()

    /**
     * Built on first access, which happens only after a row tap with the box unchecked, when the
     * fragment is attached.
     */
    val privacyPopup by lazy {
        PrivacyCheckTipPopup(requireBaseActivity())
    }

    companion object {

        const val initialIndex = 0
    }

    override fun getLayoutId() = R.layout.fragment_wechat_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must stay paired with the unregister call in onDestroy, or the receiver outlives
        // the fragment.
        viewModel.registerWeChatReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.unregisterWeChatReceiver()
    }

    @SuppressLint("RtlHardcoded")
    override fun onViewClick(view: View) {
        when {
            view == binding.bottomLayout -> {
                // Toggling here also fires the checked-change listener that onBind sets.
                binding.checkBox.run { isChecked = !isChecked }
            }
            view == binding.actionButton -> {
                requireBaseActivity().onBackPressed()
            }
            view == binding.rowLayout -> {
                // Login never starts while the agreement box is unchecked; the user gets the tip
                // popup and a wobble on the checkbox row instead.
                if (!binding.checkBox.isChecked) {
                    // The negative offsets move the popup left by dp_20 and up by dp_45 from the
                    // anchor's start-bottom corner.
                    PopupWindowCompat.showAsDropDown(privacyPopup, binding.bottomLayout, -resources.getDimensionPixelOffset(R.dimen.dp_20), -resources.getDimensionPixelOffset(R.dimen.dp_45), Gravity.START)
                    // Play pulse animation
                    playPulseWobble(binding.bottomLayout, 1.0f, 1.0f, 2.0f, 800L)
                } else {
                    viewModel.weChatLogin()
                }
            }
            view == binding.iconImage -> {
                ARouter
                    .getInstance()
                    .build("/app/LoginPhone")
                    .withBoolean("dialog",true)
                    .navigation(requireBaseActivity())
                // Phone login is opened first with dialog set to true, and only then is this
                // screen dismissed.
                requireBaseActivity().onBackPressed()
            }
            view == binding.valueText -> {
                SecurityUtils.showUserAgreement(requireBaseActivity())
            }
            view == binding.nameText -> {
                SecurityUtils.showPrivacyPolicy(requireBaseActivity())
            }
            else -> {}
        }
    }

    /**
     * Uses the shared view model for binding and this fragment as the click handler.
     */
    override fun onBind(dataBinding: ItemCheckBinding) {
        dataBinding.run {
            bindViewModel(viewModel)
            setClick(this@RCWeChatLoginFragment)
            // Determine which login method was used last time
            val loginType = Preferences.loginType
            // Mark the last used phone login
            oldLoginPhone.setVisibleOrGone(loginType == RCLoginType.PHONE)
            // Mark the last used WeChat login
            oldLoginWechat.setVisibleOrGone(loginType == RCLoginType.WECHAT)
            // Checked Listener
            checkBox.setOnCheckedChangeListener(RCWeChatLoginCheckedListener(this@RCWeChatLoginFragment))
        }
    }
}
