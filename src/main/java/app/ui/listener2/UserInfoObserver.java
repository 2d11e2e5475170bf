/*
 * Observer that refreshes the VIP state of the text translate screen when a UserInfo is emitted,
 * using the shared UserSession instance.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

import kotlin.jvm.internal.Intrinsics;

import app.account.user.session.UserSession;

public final class UserInfoObserver implements Observer {
    public final TextTranslateFragment fragment;

    @Override
    public final void onChanged(Object value) {
        TextTranslateFragment fragment = this.fragment;
        UserInfo userInfo = (UserInfo) value;
        int defaultValue = TextTranslateFragment.defaultValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UserSession userSession = UserSession.instance;
        // Order matters: updateVipView runs with isVipUser taken from the emitted info, and after
        // that both flags are set again from the session's own state.
        fragment.isVipUser = userSession.isInfoVipActive(userInfo);
        fragment.foreverVip =userSession.isForeverVip();
        fragment.updateVipView();
        fragment.isVipUser =userSession.isVipActive();
        fragment.foreverVip = userSession.isForeverVip();
    }

    public UserInfoObserver(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }
}
