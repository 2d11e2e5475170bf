/*
 * A retention payment dialog that shows a three-minute countdown, a scrolling order list and a
 * pulsing pay button, and closes itself when the countdown runs out. The pay-way selection lives
 * in an activity-scoped PayWayDialogViewModel, and the binding redraws through
 * PayWaySelectObserver whenever that selection changes. The ActionListener callbacks either change
 * the selection or pass the current selection, together with the fixed package, to listener.
 * onViewCreated starts the timer and the animator, and onDestroy cancels both.
 */
package com.obrodex.audiototext.ui.dialog

import androidx.fragment.app.activityViewModels
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.ui.dialog.BaseDialogFragment
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import app.main.core.databinding.RetainHighBinding
import app.ui.dialog2.ActionListener
import app.ui.dialog2.PayWayDialogViewModel
import app.ui.dialog2.PayWayListener
import app.ui.dialog2.PayWaySelectObserver
import app.share.popup.OrderItemView
import com.hd.rectificationlib.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.global.PackageRetainHighForever
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.utils.DateUtils

class RetainHighDialog(private val payWay: RCPayWay) :
    BaseDialogFragment<RetainHighBinding>(R.layout.dialog_retain_high), ActionListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var listener: PayWayListener? = null
    private val vipPackage: VipPackage = PackageRetainHighForever.RETAIN_HIGH_FOREVER
    private val viewModel: PayWayDialogViewModel by activityViewModels()
    /**
     * 3 * 60 * 1000 gives 180000 ms. Ticking every 100 ms means a displayed second changes within
     * a tenth of a second of the real one.
     */
    private val totalMillis = 3 * 60 * 1000L
    private val tickMillis = 100L
    private val countDownTimer = object : CountDownTimer(totalMillis, tickMillis) {
        override fun onTick(millisUntilFinished: Long) {
            val default = DEFAULT_VALUE
            val binding = dataBinding
            val countdown = DateUtils.formatCountdown(millisUntilFinished)
            // The texts only change when the formatted countdown is non-empty and splits into
            // exactly three colon-separated parts. Any other result leaves the previous hour,
            // minute and second texts on screen.
            if (!TextUtils.isEmpty(countdown)) {
                val split = countdown.split(":")
                if (split.size == 3) {
                    binding.hourText.text = split[0]
                    binding.minuteText.text = split[1]
                    binding.secondText.text = split[2]
                }
            }
        }

        // Running out of time only dismisses the dialog. Unlike close, it never notifies listener.
        override fun onFinish() {
            closeDialog()
        }
    }

    override fun onConfirm() {
        viewModel.setPayWay(RCPayWay.WECHAT)
    }

    /**
     * Hands the currently observed pay way and the fixed package to listener, then dismisses. This
     * relies on payWay already holding a value, which onViewCreated sets through setPayWay before
     * the buttons can be used.
     */
    override fun onRetry() {
        listener?.onPayWaySelected(viewModel.payWay.value!!, vipPackage)
        closeDialog()
    }

    /**
     * The dialog is dismissed before listener is told, so the listener reacts to an already closed
     * dialog.
     */
    override fun close() {
        closeDialog()
        listener?.close()
    }

    override fun getWindowWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.dialog_width_default)
    }

    /**
     * Cancelling here stops a still-running timer from calling closeDialog after destruction, and
     * stops the endlessly repeating pulse.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
        pulseAnimator?.cancel()
    }

    /**
     * Kept only so onDestroy can cancel the animation. It stays null until onViewCreated has run.
     */
    private var pulseAnimator: ObjectAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cashier event is only tracked when stringOne is non-empty.
        if (!TextUtils.isEmpty(GlobalStrings.stringOne)) {
            EventTracker
                .trackCashier(
                    "弹窗收银台",
                    GlobalStrings.stringOne,
                    GlobalStrings.stringThree
                )
        }
        countDownTimer.start()
        val binding = dataBinding
        binding.setListener(this)
        // Observing with viewLifecycleOwner ties the updates to the view, so they stop once the
        // view is destroyed.
        viewModel.payWay.observe(
            viewLifecycleOwner,
            PayWaySelectObserver(binding)
        )
        // The layout is hidden on the Huawei channel and shown on every other channel.
        binding.linearLayout.visibility =
            if (!Config.isHuaweiChannel) View.VISIBLE else View.GONE
        val orderItemView = OrderItemView(
            requireContext(),
            Color.parseColor("#FFFFECC0"),
            R.color.transparent
        )
        orderItemView.setData(UIDataProvider.getOrderList())
        binding.flipper.setMarqueeFactory(orderItemView)
        binding.flipper.startFlipping()
        // The initial pay way is set after the observer is attached, so the observer renders this
        // first selection.
        viewModel.setPayWay(payWay)
        // Each cycle scales the button from 1.0 to 0.8 and back over 1000 ms, after a 100 ms start
        // delay. A repeatCount of -1 repeats it without end.
        val ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(
            binding.btnPay,
            PropertyValuesHolder.ofFloat("scaleX", *floatArrayOf(1.0f, 0.8f, 1.0f)),
            PropertyValuesHolder.ofFloat("scaleY", *floatArrayOf(1.0f, 0.8f, 1.0f))
        )
        ofPropertyValuesHolder.duration = 1000L
        ofPropertyValuesHolder.repeatCount = -1
        ofPropertyValuesHolder.interpolator = DecelerateInterpolator()
        ofPropertyValuesHolder.startDelay = 100L
        ofPropertyValuesHolder.start()
        pulseAnimator = ofPropertyValuesHolder
        // When the stored package id is 0, the package amount is overwritten with 158.
        if (Preferences.getVipPackage2().id == 0) {
            vipPackage.amount = 158.0f
        }
        binding.lifetimeText.text = "终身使用"
    }

    /**
     * Showing the dialog switches the selection to ALI, which replaces the pay way set in
     * onViewCreated.
     */
    override fun onShow() {
        viewModel.setPayWay(RCPayWay.ALI)
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }
}
