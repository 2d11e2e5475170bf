package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.bravotra.loginandpaylib.config.VipType;
import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;
import app.login.LoginEntry;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

/**
 * Redraws a PhraseTransSubFragment's VIP icon each time the observed user data changes.
 */
public final class VipStatusObserver implements Observer {
    public final PhraseTransSubFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PhraseTransSubFragment fragment = this.fragment;
        UserInfo info = (UserInfo) obj;
        // A null fragment throws here, before any user data is read.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UserLiveData data = LoginEntry.getInstance().userLiveData;
        boolean foreverVip = false;
        if (data != null) {
            UserInfo value = LoginEntry.getInstance().userLiveData.getValue();
            // When the login entry has user live data but its current value is null, this check
            // throws and the icon is not redrawn.
            Intrinsics.checkNotNullExpressionValue(value, "getInstance().userLiveData.value");
            if (value.getVip() != null) {
                Collection vip = value.getVip();
                Intrinsics.checkNotNullExpressionValue(vip, "data.vip");
                if (!vip.isEmpty() && value.getVipType() == VipType.FOREVER) {
                    foreverVip = true;
                }
            }
        }
        fragment.updateVipIcon();
    }

    public VipStatusObserver(PhraseTransSubFragment phraseTransSubFragment) {
        this.fragment = phraseTransSubFragment;
    }
}
