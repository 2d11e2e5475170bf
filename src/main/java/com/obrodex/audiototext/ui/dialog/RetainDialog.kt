/*
 * Shows a bottom-anchored, full-width, non-cancelable offer dialog with a three-minute countdown,
 * a flipping order list, a pulsing pay button and a pay way choice. It also serves as the
 * binding's item through PopupActionListener2. onConfirm and onShare switch the activity-scoped
 * PayWayViewModel between WeChat and Ali, and onDelete hands the current pay way and the package
 * to the listener. onViewCreated tracks the event, starts the timer and animation, wires the
 * observer and marquee, and builds a spannable privacy text. The timer and the pulse animation are
 * both cancelled in onDestroy.
 */
package com.obrodex.audiototext.ui.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import app.audio.main.databinding.DialogMarqueePayBinding
import app.share.popup.OrderItemView
import app.ui.dialog2.PayCallback
import app.ui.dialog2.PayWayViewModel
import app.ui.dialog2.PopupActionListener2
import app.ui.dialog2.PrivacyLinkSpan
import app.ui.dialog2.RetainPayWayObserver
import app.ui.dialog.BaseDialogFragment
import app.widget.marquee.ItemViewBase
import com.hd.rectificationlib.R
import com.obrodex.audiototext.global.BPackageRetainForeverNew
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.OrderBean
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.utils.DateUtils

class RetainDialog(private val payWay: RCPayWay) :
    BaseDialogFragment<DialogMarqueePayBinding>(com.obrodex.audiototext.R.layout.dialog_marquee_pay),
    PopupActionListener2 {
    companion object {
        const val initialCount = 0
    }


    /**
     * Optional; when it is null, onDelete and close only close the dialog.
     */
    var listener: PayCallback? = null
    private val vipPackage: VipPackage = BPackageRetainForeverNew//vip包

    //ViewModel
    private val mVm by activityViewModels<PayWayViewModel>()

    /**
     * 倒计时计时器
     */
    private val countdownMillis: Long = 180_000
    /**
     * At 100 ms ticks, a 180,000 ms countdown gives about 1,800 updates before onFinish.
     */
    private val tickIntervalMillis: Long = 100

    override fun onConfirm() {
        mVm.setPayWay(RCPayWay.WECHAT)
    }

    override fun onDelete() {
        // Relies on payWay already holding a value, which mVm.setPayWay in onViewCreated provides;
        // a null value throws here.
        listener?.onPaySelected(mVm.payWay.value!!, vipPackage)
        closeDialog()
    }

    override fun onShare() {
        mVm.setPayWay(RCPayWay.ALI)
    }

    /**
     * The dialog is closed before the listener is told, so the listener runs with the dialog
     * already dismissing.
     */
    override fun close() {
        closeDialog()
        listener?.close()
    }


    /**
     * Created during construction, but it only runs once start() is called in onViewCreated, after
     * the binding exists.
     */
    private var countDownTimer: CountDownTimer = object : CountDownTimer(
        countdownMillis,
        tickIntervalMillis
    ) {
        override fun onFinish() {
            closeDialog()
        }

        override fun onTick(millisUntilFinished: Long) {
            dataBinding.run {
                val text =
                    DateUtils.formatCountdown(millisUntilFinished)
                if (!TextUtils.isEmpty(text)) {
                    text.split(":").let {
                        // formatCountdown must yield three colon-separated parts; an empty result
                        // or any other count leaves the previous text unchanged.
                        if (it.size == 3) {
                            titleText.text = it[0]
                            timeText.text = it[1]
                            subtitleText.text = it[2]
                        }

                    }
                }
            }

        }
    }

    override fun isDialogCancelable(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Stays null until onViewCreated builds it, which is why onDestroy cancels it with a safe
     * call.
     */
    private var pulseAnimator: ObjectAnimator? = null

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
        pulseAnimator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!TextUtils.isEmpty(GlobalStrings.stringOne))
            EventTracker.trackCashier(
                "弹窗收银台",
                GlobalStrings.stringOne,
                GlobalStrings.stringThree,
            )

        countDownTimer.start()
        val binding = dataBinding
        // Binding this dialog as item lets the layout call onConfirm, onShare, onDelete and close
        // directly.
        binding.item = this
        mVm.payWay.observe(viewLifecycleOwner, RetainPayWayObserver(binding))
        // The linearLayout row is hidden on the Huawei channel and shown everywhere else.
        binding.linearLayout.visibility = if (Config.isHuaweiChannel()) View.GONE else View.VISIBLE

        val adapter: ItemViewBase<RelativeLayout, OrderBean> = OrderItemView(
            requireContext(),
            textColor = Color.parseColor("#FFFFECC0"),
            bgColor = R.color.transparent
        )
        adapter.setData(UIDataProvider.getOrderList())
        binding.marquee.setMarqueeFactory(adapter)
        binding.marquee.startFlipping()

        // Called after the observer is registered, so the initial pay way reaches the views at
        // once.
        mVm.setPayWay(payWay)



        val container = binding.btnPay
        // Scales the pay button from 1.0 down to 0.8 and back over each 1,000 ms cycle, repeating
        // until cancelled, after a 100 ms start delay.
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            container,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1.0f)
        ).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = DecelerateInterpolator()
            startDelay = 100
            start()
        }

        binding.actionText.text = "终身使用"
        val dataBinding = dataBinding
        val str = resources.getString(com.obrodex.audiototext.R.string.payments_privacy_agreement_marquee)
        SpannableString(str).let {
            // The spans cover indices 7 inclusive to 11 exclusive, four characters; setSpan throws
            // if the resource string is shorter than 11 characters.
            val startIndex = 7
            val endIndex = 11
            val spannableString = it.apply {
                val clickableSpan = PrivacyLinkSpan(this@RetainDialog)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the clickable
                // and colored range.
                setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val foregroundColorSpan =
                    ForegroundColorSpan(resources.getColor(com.obrodex.audiototext.R.color.blue_2f70ff, null))
                setSpan(
                    foregroundColorSpan,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

}
