/*
 * Shows a bottom-anchored, full-width offer for one fixed package, with a countdown to midnight, a
 * pulsing pay button and payment-method buttons. onViewCreated binds the dialog and the
 * activity-scoped CashierViewModel to the layout, applies the stored pay way, starts the
 * animation, and listens for order-countdown events that dismiss the dialog. It also starts the
 * local timer and wires the click listeners. Because the dialog is a Kotlin object, there is one
 * instance. The timer field is therefore shared by startCountDown, CountdownDigitsTimer.onFinish
 * and onDestroyView across every showing.
 */
package com.obrodex.audiototext.ui.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import app.ui.dialog.BaseDialogFragment
import app.frame.base.ext.view.observeEvent
import app.ui.binding5.ContentBaseBinding
import app.ui.dialog2.AliPayClickListener
import app.ui.dialog2.Marker
import app.ui.dialog2.NoPaymentCloseClickListener
import app.core.common.ui.dialog.OnCloseListener
import app.ui.dialog2.PayWaySelectionObserver2
import app.ui.dialog2.UnpaidCashierClickListener
import app.ui.dialog2.WechatPayClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.BPackageRetainForeverNoPay
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.fragment.cashier.CashierViewModel
import com.obrodex.audiototext.utils.DateUtils
import kotlin.jvm.internal.Ref

object NoPaymentDialog : BaseDialogFragment<ContentBaseBinding>(R.layout.dialog_no_payment), Marker {
    /**
     * Scoped to the hosting activity, so the pay-way state is the same instance other fragments of
     * that activity see.
     */
    val cashierViewModel by activityViewModels<CashierViewModel>()
    /**
     * Kept so a restart can cancel the old timer and onDestroyView can stop it; null when no timer
     * is running.
     */
    var orderCountDownTimer: CountDownTimer? = null
    var pendingCallback: OnCloseListener? = null

    /**
     * Together with getWindowWidth, this pins the window to the bottom edge at full width.
     */
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWindowWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT


    // Cancels any running countdown and starts a new one that fills the four text views.
    fun startCountDown(hourText: TextView, minuteText: TextView, secondText: TextView, millisText: TextView) {
        // Cancelling first prevents two timers from writing to the same four views at once.
        orderCountDownTimer?.cancel()
        val millisUntilFinished = DateUtils.millisUntilMidnight()
        orderCountDownTimer = CountdownDigitsTimer(hourText, minuteText, secondText, millisText, millisUntilFinished)
        orderCountDownTimer?.start()
    }

    /**
     * Ticks every 100 ms, so the fourth field can change between whole seconds.
     */
    class CountdownDigitsTimer(
        private val hourText: TextView,
        private val minuteText: TextView,
        private val secondText: TextView,
        private val millisText: TextView,
        millisUntilFinished: Long
    ) : CountDownTimer(millisUntilFinished, 100L) {
        /**
         * The formatted time is split on ":" and applied only when it has exactly four parts,
         * going to the hour, minute, second and millis views in that order; an empty string or any
         * other part count leaves the views unchanged.
         */
        override fun onTick(millisUntilFinished: Long) {
            val date: String = DateUtils.formatCountdownHour(millisUntilFinished)
            if (!TextUtils.isEmpty(date)) {
                val array = date.split(":").toTypedArray()
                if (array.size == 4) {
                    hourText.text = array[0]
                    minuteText.text = array[1]
                    secondText.text = array[2]
                    millisText.text = array[3]
                }
            }
        }

        // Restarts the countdown once it runs out.
        override fun onFinish() {
            // Each restart reads a fresh duration from DateUtils.millisUntilMidnight(), so the
            // countdown loops for as long as the dialog lives.
            startCountDown(hourText, minuteText, secondText, millisText)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.apply {
            setViewModel(this@NoPaymentDialog)
            // The observer is tied to viewLifecycleOwner, so it is dropped with the view. It is
            // registered before selectPayWay so that the stored choice reaches the UI.
            cashierViewModel.payWay.observe(viewLifecycleOwner, PayWaySelectionObserver2(this))
            cashierViewModel.selectPayWay(Preferences.payWay)
        }

        // requireViewById throws if pay_btn is absent, rather than returning null.
        val payBtn: View = view.requireViewById<View>(R.id.pay_btn)
        // Each cycle shrinks the button to 80% and back over 1000 ms. It repeats without end after
        // a 100 ms delay and is not cancelled in onDestroyView.
        val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f)
        val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f)
        ObjectAnimator.ofPropertyValuesHolder(payBtn, scaleXHolder, scaleYHolder).apply {
            duration = 1000L
            repeatCount = ObjectAnimator.INFINITE
            interpolator = DecelerateInterpolator()
            startDelay = 100L
            start()
        }

        // Closes the dialog once the order countdown reaches zero hours, minutes and seconds.
        val observable: Observable<RCEvent.OrderCountDown> =
            LiveEventBus.get(RCEvent.KEY_ORDER_COUNT_DOWN, RCEvent.OrderCountDown::class.java)
        // The observation follows the context's lifecycle, not the view's, and the cast requires
        // the host context to implement LifecycleOwner.
        observable.observeEvent(context as LifecycleOwner) {
            if (!TextUtils.isEmpty(it.date)) {
                val array = it.date.split(":").toTypedArray()
                // Only the first three parts are checked, so "00:00:00:5" dismisses while
                // "00:00:01:0" does not; a non-numeric part makes toInt throw.
                if (array.size == 4 && array[0].toInt() == 0 && array[1].toInt() == 0 && array[2].toInt() == 0) {
                    dialog?.dismiss()
                }
            }
        }

        startCountDown(
            dataBinding.tvH,
            dataBinding.tvM,
            dataBinding.tvS,
            dataBinding.tvMm
        )

        // The click listener receives this holder, whose element is the fixed package.
        val vipPackageRef = Ref.ObjectRef<VipPackage>()
        val vipPackage: VipPackage = BPackageRetainForeverNoPay
        vipPackageRef.element = vipPackage

        // toInt drops any fractional part of the amount, so 29.9 would display as "￥29".
        dataBinding.priceText.text = "￥${vipPackage.amount.toInt()}"

        dataBinding.payButton.setOnClickListener(UnpaidCashierClickListener(vipPackageRef))
        dataBinding.aliButton.setOnClickListener(AliPayClickListener.INSTANCE)
        dataBinding.wechatButton.setOnClickListener(WechatPayClickListener.INSTANCE)
        dataBinding.closeButton.setOnClickListener(NoPaymentCloseClickListener.instance)

    }

    /**
     * The timer is cancelled before super so no tick writes to views being torn down. The field is
     * nulled so the next start has nothing stale to cancel.
     */
    override fun onDestroyView() {
        orderCountDownTimer?.cancel()
        orderCountDownTimer = null
        super.onDestroyView()
    }

}
