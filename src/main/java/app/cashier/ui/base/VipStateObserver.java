/*
 * Observer that reconfigures the cashier home screen each time user info changes. The UserInfo
 * value is never read; the UserSession singleton chooses between three cases: not a timed VIP, a
 * monthly timed VIP, or any other timed VIP level. Views are reached both through the binding
 * given to the constructor and through the fragment's mDataBinding cast to HomeFragmentBinding, so
 * that field must hold that type.
 */
package app.cashier.ui.base;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.HomeFragmentBinding;
import app.account.user.session.UserSession;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.bravotra.loginandpaylib.config.VipType;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.gongwen.marqueen.MarqueeView;
import com.obrodex.audiototext.ui.fragment.cashier.CashierHomeFragment;

public final class VipStateObserver implements Observer<UserInfo> {
    public final CashierHomeFragment fragment;
    public final HomeFragmentBinding binding;

    public VipStateObserver(CashierHomeFragment cashierHomeFragment, HomeFragmentBinding homeFragmentBinding) {
        this.fragment = cashierHomeFragment;
        this.binding = homeFragmentBinding;
    }

    @Override
    public final void onChanged(UserInfo userInfo) {
        CashierHomeFragment cashierHomeFragment = this.fragment;
        HomeFragmentBinding homeFragmentBinding = this.binding;
        boolean isTimedVip = UserSession.instance.isTimedVip();
        UserSession userSession = UserSession.instance;
        // Not a timed VIP, for example a forever member: the scroll view is hidden and the rank
        // text is one of two fixed strings. The bottom bar and the marquee stay visible only for
        // users who are not forever VIP.
        if (!isTimedVip) {
            NestedScrollView nestedScrollView = ((HomeFragmentBinding) cashierHomeFragment.mDataBinding).scrollView;
            CommonUtils.setVisibleOrGone(nestedScrollView, false);
            homeFragmentBinding.tvRank.setText(userSession.isForeverVip() ? "恭喜您成为终身会员" : "百种功能 尊享特权");
            LinearLayout linearLayout = homeFragmentBinding.llBottomBar;
            CommonUtils.setVisibleOrGone(linearLayout, !userSession.isForeverVip());
            MarqueeView marqueeView = homeFragmentBinding.marqueeView;
            CommonUtils.setVisibleOrGone(marqueeView, !userSession.isForeverVip());
        } else if (userSession.getVipLevel() == VipType.MONTH) {
            NestedScrollView nestedScrollView2 = ((HomeFragmentBinding) cashierHomeFragment.mDataBinding).scrollView;
            CommonUtils.setVisibleOrGone(nestedScrollView2, true);
            RelativeLayout relativeLayout = ((HomeFragmentBinding) cashierHomeFragment.mDataBinding).rlContent;
            CommonUtils.setVisibleOrGone(relativeLayout, true);
            cashierHomeFragment.onReset();
        } else {
            LinearLayout linearLayout2 = ((HomeFragmentBinding) cashierHomeFragment.mDataBinding).llTabs;
            CommonUtils.setVisibleOrGone(linearLayout2, false);
            RelativeLayout relativeLayout2 = ((HomeFragmentBinding) cashierHomeFragment.mDataBinding).rlContent;
            CommonUtils.setVisibleOrGone(relativeLayout2, false);
            ((HomeFragmentBinding) cashierHomeFragment.mDataBinding).ivDot1.setImageResource(2131624056);
            ((HomeFragmentBinding) cashierHomeFragment.mDataBinding).ivDot2.setImageResource(2131624058);
            ((HomeFragmentBinding) cashierHomeFragment.mDataBinding).ivDot3.setImageResource(2131624057);
        }
    }
}
