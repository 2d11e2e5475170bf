/*
 * Keeps a PhraseTransFragment's VIP state in step with the observed user data by combining the
 * emitted user with the session singleton.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;
import app.account.user.session.UserSession;
import kotlin.jvm.internal.Intrinsics;

/**
 * On each user change, refreshes the fragment's VIP flag (a forever VIP), then redraws its VIP icon.
 */
public final class PhraseTransUserObserver implements Observer {
    public final PhraseTransFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PhraseTransFragment fragment = this.fragment;
        UserInfo info = (UserInfo) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UserSession session = UserSession.instance;
        // The flag is true only when a user was emitted and the session reports a forever VIP, so
        // a null emission clears it.
        fragment.setVip(info != null && session.isForeverVip());
        // The icon is redrawn after setVip, so it shows the new flag.
        fragment.refreshVipIcon();
    }

    public PhraseTransUserObserver(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }
}
