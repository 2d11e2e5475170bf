/*
 * Shows the continue prompt after OCR results, with a VIP badge for users who lack an active
 * membership. The badge is bound when the view is bound and again on each emission of mLiveUser.
 * Tapping continue records a click; non-members are sent to the cashier with tracking, and members
 * trigger the host-supplied callback.
 */
package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.analytics.EventTracker
import app.analytics.ScanModeLabels
import app.common.base.databinding.FragmentOcResultContinueBinding
import app.ui.listener2.ResultContinueFragmentBase
import app.login.LoginEntry
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCLiveUser
import com.obrodex.audiototext.router.RouterUtils

class RCOcResultContinueFragment : ResultContinueFragmentBase<ViewDataBinding>() {
    companion object {
        const val requestCode = 0
    }

    /**
     * Must be assigned before onViewCreated, because observing it there reads this lateinit field.
     */
    lateinit var mLiveUser: RCLiveUser
    /**
     * Invoked only when a member taps continue, and is skipped if it is unset.
     */
    var callback: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_oc_result_continue
    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebinds the badge and click handler whenever the observed user changes, so membership
        // changes reach the view.
        observeLiveData(mLiveUser){
            bindData(mDataBinding as FragmentOcResultContinueBinding)
        }
    }

    override fun onBind(binding: ViewDataBinding) {
        bindData(binding as FragmentOcResultContinueBinding)
    }

    /**
     * Membership counts as active only when the first vip entry's auth_value is greater than
     * nowtime. A null or empty vip list counts as not a member.
     */
    fun bindData(dataBinding: FragmentOcResultContinueBinding){
        // The VIP badge is only shown to users without an active membership
        dataBinding.imgVip.setVisibleOrGone(!(LoginEntry.getInstance().userLiveData
            ?.let { LoginEntry.getInstance().userLiveData.value!! }
            ?.let { live ->
                live.vip?.takeIf { it.isNotEmpty() }
                    ?.getOrNull(0)
                    ?.let { vip ->
                        vip.auth_value > live.nowtime
                    }
            } ?: false))

        // Membership is checked again at tap time instead of reusing the badge state, so a
        // purchase made after binding is respected.
        dataBinding.llContinue.setOnClickActionCoroutine {
            EventTracker.trackClick(
                "\u8bc6\u522b\u7ed3\u679c", name = "\u8bc6\u522b\u5269\u4f59\u56fe\u7247"
            )

            val isVip = LoginEntry.getInstance().userLiveData
                ?.let { LoginEntry.getInstance().userLiveData.value!! }
                ?.let { live ->
                    live.vip?.takeIf { it.isNotEmpty() }
                        ?.getOrNull(0)
                        ?.let { vip ->
                            vip.auth_value > live.nowtime
                        }
                } ?: false

            // Non-members have the corner tag and cashier events set before routing to the
            // cashier. Members skip tracking and only run the callback.
            if (!isVip) {
                ScanModeLabels.homeCornerTag = "\u8bc6\u522b\u5269\u4f59\u56fe\u7247"
                EventTracker.trackCashier(name = "\u8bc6\u522b\u5269\u4f59\u56fe\u7247")

                EventTracker.trackClick(
                    "\u8bc6\u522b\u5269\u4f59\u56fe\u7247", name = "\u5f00\u901aVIP"
                )

                // Passes an empty string as the second argument to the cashier route.
                RouterUtils.toCashier(requireBaseActivity(), "")
            } else {
                callback?.invoke()
            }
        }
    }
}
