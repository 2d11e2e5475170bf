/*
 * Switches the simultaneous-translation screen between split and combined display for VIP users,
 * and sends anyone else to the cashier page. The selected state of imageIconFour holds the current
 * mode and is reported to the tracker. That state decides which layouts are shown. After either
 * switch the original text is cleared and both scroll containers get a delayed scroll runnable.
 */
package app.ui.listener2

import android.view.View
import com.obrodex.audiototext.utils.CommonUtils
import app.login.LoginEntry
import app.ui.binding5.FragmentSimulTransBinding
import app.ui.common.CombineFragment
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.SimulTransFragment

/**
 * 同声传译分栏/合并显示切换；非会员时通过路由跳转。
 */
class OptionsView(
    val binding: FragmentSimulTransBinding,
    val fragment: SimulTransFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        var isVip = false
        if (LoginEntry.getInstance().userLiveData != null) {
            // The value is taken as non-null once the LiveData exists. Only the first vip entry is
            // checked, and its auth_value must parse as a number greater than nowtime.
            val data: UserInfo = LoginEntry.getInstance().userLiveData.value!!
            if (data.vip != null && !data.vip!!.isEmpty() && data.vip!![0].auth_value
                    .toLong() > data.nowtime
            ) {
                isVip = true
            }
        }
        if(isVip) {
            binding.imageIconFour.isSelected = !binding.imageIconFour.isSelected
            TransInit.getTrackerListener()
                .click(
                    "同声传译",
                    if (binding.imageIconFour.isSelected) "分栏显示" else "合并显示",
                    "显示"
                )
            if (binding.imageIconFour.isSelected) {
                val mBinding = fragment.mDataBinding
                CommonUtils.setVisibleOrGone(mBinding.bottomLayout, false)
                CommonUtils.setVisibleOrGone(mBinding.rotateLayout1He, true)
                CommonUtils.setVisibleOrGone(mBinding.rotateLayout1, false)
                // Entering split mode switches autoPlay off and shows the left voice icon, which
                // combined mode hides again.
                if (fragment.autoPlay) {
                    fragment.autoPlay = false
                    CommonUtils.setVisibleOrGone(mBinding.leftVoiceIcon, true)
                }
            } else {
                TransInit.getTrackerListener().view("同声传译合并显示")
                val mBinding = fragment.mDataBinding
                CommonUtils.setVisibleOrGone(mBinding.bottomLayout, true)
                CommonUtils.setVisibleOrGone(mBinding.rotateLayout1He, false)
                CommonUtils.setVisibleOrGone(mBinding.rotateLayout1, true)
                CommonUtils.setVisibleOrGone(mBinding.leftVoiceIcon, false)
                fragment.resetSplitLayout()
            }

            fragment.updateOriginalText("")
            val mBinding: FragmentSimulTransBinding = fragment.mDataBinding
            mBinding.scrollContainer.postDelayed(
                SimulTransScrollAltRunnable(fragment),
                200
            )
            mBinding.scrollContainerTwo.postDelayed(
                SimulTransScrollMainRunnable(fragment),
                200
            )
        }else{
            CombineFragment.FROM = "同声传译_合并"
            val activity = fragment.requireBaseActivity()
            // 多段路径以“-”拼接
            val paths = listOf("同声传译_合并").toTypedArray()
            val path = StringBuilder()
            for (item in paths) {
                path.append(item).append("-")
            }
            // Every item gets a trailing dash, and substring drops the last one; with the single
            // item here the path is just that item.
            RouterUtils.toCashier(activity, path.toString().substring(0, path.length - 1))
        }

    }
}
