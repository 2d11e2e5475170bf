/*
 * Observes user info for OfflineTranslateFragment, sets its VIP flag, then calls updateVipView so
 * the view reflects the new flag.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.ui.fragment.OfflineTranslateFragment;

import com.bravotra.loginandpaylib.config.VipType;

// Lambda SAM class for onChanged
public final class UserInfoObserver2 implements Observer {
    public final OfflineTranslateFragment fragment;

    public UserInfoObserver2(OfflineTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj0) {
        OfflineTranslateFragment fragment = this.fragment;
        UserInfo info = (UserInfo) obj0;
        // VIP holds only for non-null info that has a non-empty vip value and a FOREVER vip type;
        // anything else, including null, gives false.
        fragment.setVip(info != null && !info.getVip().isEmpty() && info.getVipType() == VipType.FOREVER);
        fragment.updateVipView();
    }
}
