/*
 * A phone-login screen that reads the number, SMS code and image code from its binding and passes
 * them to a LoginViewModel shared with the host activity. Clicks arrive in onViewClick, which
 * compares the clicked view with each binding view. SMS login and WeChat login both stop at the
 * same agreement check, which shows a popup and animation instead. initView shows or hides
 * past-login hints from Preferences and observes the view model's step and captcha LiveData.
 * onCreate registers the WeChat receiver and onDestroy unregisters it, so the two stay paired for
 * the fragment's lifetime.
 */
package com.obrodex.audiototext.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.base.ui.ext.view.setVisibleOrGone
import app.analytics.EventTracker
import app.analytics.playPulseWobble
import app.ui.binding5.PhoneLoginBinding
import app.ui.dialog2.PrivacyCheckTipPopup
import app.ui.listener2.PhoneLoginCheckListener
import app.ui.listener2.PhoneLoginFragmentBase
import app.ui.listener2.SendCodeCountDownTimer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCLoginType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.viewmodel.LoginViewModel
import com.obrodex.audiototext.utils.SecurityUtils

/**
 * The path lets ARouter find and build this fragment by string.
 */
@Route(path = "/app/LoginPhone")
class RCPhoneLoginFragment : PhoneLoginFragmentBase<PhoneLoginBinding>() {
    /**
     * Scoped to the activity, so the fragment shares this instance with the activity's other users
     * of LoginViewModel.
     */
    private val loginViewModel by activityViewModels<LoginViewModel>()
    /**
     * Built only the first time a login is blocked by the unchecked agreement box.
     */
    val privacyPop by lazy {
        PrivacyCheckTipPopup(requireBaseActivity())
    }

    /**
     * 60 * 1000L gives a 60000 countdown, started only after a send request calls back.
     */
    private val mCountDownTimer by lazy {
        SendCodeCountDownTimer(this, 60 * 1000L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginViewModel.registerWeChatReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the timer was never used, reading it here creates it first so it can be cancelled.
        mCountDownTimer.cancel()
        loginViewModel.unregisterWeChatReceiver()
    }

    @SuppressLint("RtlHardcoded")
    override fun onViewClick(view: View) {
        when {
            view == mDataBinding.layoutPhone -> {
                // Tapping layoutPhone toggles the agreement box, so its row acts as one large
                // checkbox.
                mDataBinding.checkAgree.isChecked = !mDataBinding.checkAgree.isChecked
            }
            view == mDataBinding.buttonSubmit -> {
                // The agreement has to be accepted before logging in
                if (!mDataBinding.checkAgree.isChecked) {
                    // Anchored under layoutCode and shifted by the negative dimen_32 and dimen_48
                    // offsets, so the tip overlaps the anchor instead of hanging below it.
                    PopupWindowCompat.showAsDropDown(
                        privacyPop, mDataBinding.layoutCode,
                        -resources.getDimensionPixelOffset(R.dimen.dimen_32),
                        -resources.getDimensionPixelOffset(R.dimen.dimen_48),
                        Gravity.START
                    )
                    playPulseWobble(mDataBinding.layoutCode, 1.0f, 1.0f, 2.0f, 800L)
                    // Returning here skips the phoneLogin call below until the box is checked.
                    return
                }
                // Spaces are stripped from inputCode's text before it is sent as the phone
                // argument.
                val phone = mDataBinding.inputCode.text.toString().replace(" ", "")
                val smsCode = mDataBinding.inputPassword.text.toString()
                val code = mDataBinding.inputPhone.text.toString()
                // The lambda leaves the screen through onBackPressed when phoneLogin invokes it.
                loginViewModel.phoneLogin(phone, smsCode, code) {
                    requireBaseActivity().onBackPressed()
                }
            }
            view == mDataBinding.textTitle -> {
                val phone = mDataBinding.inputCode.text.toString().replace(" ", "")
                val code = mDataBinding.inputPhone.text.toString()
                // The countdown starts only when sendSmsCode calls this lambda, not on every tap.
                loginViewModel.sendSmsCode(phone, code) {
                    mCountDownTimer.start()
                }
            }
            view == mDataBinding.iconClear -> {
                // iconClear also shows the captcha bitmap, so tapping it asks the view model for a
                // new image.
                loginViewModel.loadImageCode()
            }
            view == mDataBinding.buttonBack -> {
                requireBaseActivity().onBackPressed()
            }
            view == mDataBinding.iconPassword -> {
                // The agreement has to be accepted before logging in
                if (!mDataBinding.checkAgree.isChecked) {
                    PopupWindowCompat.showAsDropDown(
                        privacyPop, mDataBinding.layoutCode,
                        -resources.getDimensionPixelOffset(R.dimen.dimen_32),
                        -resources.getDimensionPixelOffset(R.dimen.dimen_48),
                        Gravity.START
                    )
                    playPulseWobble(mDataBinding.layoutCode, 1.0f, 1.0f, 2.0f, 800L)
                    return
                }
                loginViewModel.weChatLogin()
            }
            view == mDataBinding.textAgreement -> {
                SecurityUtils.showUserAgreement(requireBaseActivity())
            }
            view == mDataBinding.textSend -> {
                SecurityUtils.showPrivacyPolicy(requireBaseActivity())
            }
            view == mDataBinding.textForgot -> {
                val activity = requireBaseActivity()
                // The "/app/qiyu" route is opened with the activity as context, then the click is
                // tracked.
                ARouter.getInstance().build("/app/qiyu").navigation(activity)
                EventTracker.trackClick(
                    title = "登录",
                    name = "登录",
                    aName = "联系客服"
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_phone_login
    }

    override fun initView(dataBinding: PhoneLoginBinding) {
        val r = dataBinding as PhoneLoginBinding
        // The binding's click variable is set to this fragment, which lets the layout hand clicks
        // to it.
        r.click = this
        val spannableText = SpannableString("联系客服")
        val span = UnderlineSpan()
        // Span indices 0 to 4 cover all four characters, so the whole label is underlined.
        spannableText.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        r.textForgot.text = spannableText
        // The warning shows only when the stored user's needBindVirtual() returns true.
        r.tvWarning.setVisibleOrGone(Preferences.user.needBindVirtual())
        r.oldLoginWx.setVisibleOrGone(Preferences.loginType == RCLoginType.WECHAT)
        val visible =
            Preferences.loginType == RCLoginType.PHONE || Preferences.loginType == RCLoginType.ONEKEY
        // Only when the last login type was PHONE or ONEKEY is the phone hint shown and inputCode
        // prefilled from Preferences.vipPreference.
        r.oldLoginPhone.setVisibleOrGone(visible)
        if (visible) {
            r.inputCode.setText(Preferences.vipPreference)
        }
        bindViewModel(loginViewModel)
        // 1: the phone number is invalid, 2: the image code has to be entered
        observeLiveData(loginViewModel.loginStepLive) { step ->
            mDataBinding.tvErrorPhone.setVisibleOrGone(step == 1)
            // On step 2 both image-code views are shown; any step other than 1 or 2 hides all
            // three views.
            mDataBinding.tvShowImage.setVisibleOrGone(step == 2)
            mDataBinding.rlImgCodeLogin.setVisibleOrGone(step == 2)
            // Focus moves to the field that needs attention: inputCode on step 1, inputPhone on
            // step 2.
            when(step){
                1 -> {
                    mDataBinding.inputCode.requestFocus()
                }
                2 -> {
                    mDataBinding.inputPhone.requestFocus()
                }
            }

        }
        // Each new captcha bitmap replaces the image on iconClear.
        observeLiveData(loginViewModel.captchaImageLive) { bitmap ->
            mDataBinding.iconClear.setImageBitmap(bitmap)
        }
        // The listener is given this fragment when it is created.
        r.checkAgree.setOnCheckedChangeListener(PhoneLoginCheckListener(this))
    }
}
