/*
 * Updates a NewHomeFragment whenever user info is emitted. VIP views are refreshed against the
 * emitted info, then both flags are reset from UserSession.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.account.user.session.UserSession;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.ui.fragment.NewHomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeUserInfoObserver implements Observer {
    public final NewHomeFragment fragment;

    // 构造函数，将外部类的实例传进来
    public HomeUserInfoObserver(NewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewHomeFragment this$0 = fragment;
        // The value arrives untyped; anything other than a UserInfo throws ClassCastException
        // here.
        UserInfo userInfo = (UserInfo) obj;
        int i = NewHomeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UserSession userSession = UserSession.instance;
        // refreshVipViews runs while both fields still hold values from the emitted info.
        // Afterwards they are reset from the session's own state.
        this$0.setVip(userSession.isInfoVipActive(userInfo));
        this$0.setAdRemoved(userSession.isForeverVip());
        this$0.refreshVipViews();
        this$0.setVip(userSession.isVipActive());
        this$0.setAdRemoved(userSession.isForeverVip());
    }
}
