/*
 * A retention dialog that offers one fixed lifetime package, shows its whole-number price and
 * pulses the pay button. The selected pay way lives in the activity-scoped CashierViewModel and is
 * drawn through PayWaySelectionObserver. Payment is started by calling the view model's pay method
 * directly rather than through a listener, and there is no countdown. listener is only told when
 * the dialog is closed.
 */
package com.obrodex.audiototext.ui.dialog

import androidx.fragment.app.activityViewModels
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.ui.dialog.BaseDialogFragment
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import app.ui.binding5.PayWayBinding
import app.ui.dialog2.ActivityCloser
import app.ui.dialog2.PayWaySelectionObserver
import app.ui.dialog2.PopupCallback
import com.hd.rectificationlib.R
import com.obrodex.audiototext.global.BPackageRetainForeverNew
import com.obrodex.audiototext.global.PackageRetainForeverNew
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.ui.fragment.cashier.CashierViewModel

/**
 * 挽留弹框
 *
 * @param payWay 默认支付方式
 */
class RetainTryOutDialog(private val payWay: RCPayWay) :
    BaseDialogFragment<PayWayBinding>(R.layout.dialog_pay_way_retention),
    PopupCallback {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Only close notifies this listener. Paying through onCancel does not.
     */
    var listener: ActivityCloser? = null

    init {
        // Only touches PackageRetainForeverNew so that it gets initialized
        PackageRetainForeverNew.RETAIN_FOREVER_NEW
    }

    private val vipPackage: VipPackage = BPackageRetainForeverNew
    private val viewModel: CashierViewModel by activityViewModels()

    /**
     * Confirming switches the selection to WECHAT without paying.
     */
    override fun onConfirm() {
        viewModel.selectPayWay(RCPayWay.WECHAT)
    }

    /**
     * Re-selects the current pay way and then starts payment for vipPackage with the false flag
     * and the cashier label. The dialog is dismissed afterwards. payWay must already hold a value,
     * which onViewCreated sets through selectPayWay.
     */
    override fun onCancel() {
        viewModel.selectPayWay(viewModel.payWay.value!!)
        viewModel.pay(vipPackage, false, "免费功能升级收银台")
        closeDialog()
    }

    /**
     * The dialog is dismissed first, then listener is told.
     */
    override fun close() {
        closeDialog()
        listener?.close()
    }

    override fun getWindowWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.dialog_width_default)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cashier event is only tracked when stringOne is non-empty.
        if (!TextUtils.isEmpty(GlobalStrings.stringOne)) {
            EventTracker
                .trackCashier(
                    "免费功能升级收银台",
                    GlobalStrings.stringOne,
                    GlobalStrings.stringThree
                )
        }
        val binding = dataBinding
        binding.setListener(this)
        viewModel.payWay.observe(viewLifecycleOwner, PayWaySelectionObserver(binding))
        // Selecting after the observer is attached lets the first selection render right away.
        viewModel.selectPayWay(payWay)
        // The button scales from 1.0 to 0.8 and back every 1000 ms after a 100 ms delay, repeating
        // without end.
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
        // toInt drops the fraction, so an amount of 98.9 is shown as "98".
        binding.priceText.text = vipPackage.amount.toInt().toString()
        binding.lifetimeText.text = "终身使用"
    }

    /**
     * onDismiss2 switches the selection to ALI.
     */
    override fun onDismiss2() {
        viewModel.selectPayWay(RCPayWay.ALI)
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }
}
