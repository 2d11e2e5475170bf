/*
 * Recomputes whether the logged-in user holds a forever VIP and pushes the result to the phrase
 * translation fragment. Whatever value is emitted, the state is read from the LoginEntry
 * singleton's user live data instead.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.bravotra.loginandpaylib.config.VipType;
import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

import java.util.Collection;

import app.login.LoginEntry;
import kotlin.jvm.internal.Intrinsics;

public final class VipStatusObserver3 implements Observer {
    public final PhraseTransNewFragment owner;

    @Override
    public final void onChanged(Object obj) {
        PhraseTransNewFragment owner = this.owner;
        int i = PhraseTransNewFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        UserLiveData userLiveData = LoginEntry.getInstance().userLiveData;
        boolean isForeverVip = false;
        // The flag stays false unless the user live data exists, its vip collection is non-empty
        // and the vip type is FOREVER.
        if (userLiveData != null) {
            UserInfo data = LoginEntry.getInstance().userLiveData.getValue();
            // Throws if the live data holds no value yet.
            Intrinsics.checkNotNullExpressionValue(data, "getInstance().userLiveData.value");
            if (data.getVip() != null) {
                Collection vip = data.getVip();
                Intrinsics.checkNotNullExpressionValue(vip, "data.vip");
                if (!vip.isEmpty() && data.getVipType() == VipType.FOREVER) {
                    isForeverVip = true;
                }
            }
        }
        // The recording flag is set before the icon is refreshed.
        owner.setRecording(isForeverVip);
        owner.updateVipIcon();
    }

    public VipStatusObserver3(PhraseTransNewFragment owner) {
        this.owner = owner;
    }
}
