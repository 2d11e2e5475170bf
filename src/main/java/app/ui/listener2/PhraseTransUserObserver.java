package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;
import app.account.user.session.UserSession;
import kotlin.jvm.internal.Intrinsics;

/**
 * On each user change, refreshes the fragment's VIP flag and status, then redraws its user state.
 */
public final class PhraseTransUserObserver implements Observer {
    public final PhraseTransFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PhraseTransFragment fragment = this.fragment;
        UserInfo info = (UserInfo) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UserSession session = UserSession.instance;
        fragment.vip = session.isVip(info);
        // Both fields are set before refreshUserState, so it sees the new values together.
        fragment.vipStatus = session.getVipStatus();
        fragment.refreshUserState();
    }

    public PhraseTransUserObserver(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }
}
