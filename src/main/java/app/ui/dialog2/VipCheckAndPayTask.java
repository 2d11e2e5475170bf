/*
 * Runnable that opens the cashier through RouterUtils, with the navigator's context, for a user
 * without an active VIP. A user counts as active only when the cached user info holds a non-empty
 * VIP list.
 */
package app.ui.dialog2;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.router.RouterUtils;
import app.login.LoginEntry;

import java.util.Collection;

public final class VipCheckAndPayTask implements Runnable {
    public final PageNavigator navigator;

    public VipCheckAndPayTask(PageNavigator pageNavigator) {
        this.navigator = pageNavigator;
    }

    @Override
    public final void run() {
        PageNavigator pageNavigator = this.navigator;
        boolean isVip = false;
        if (LoginEntry.getInstance().userInfoLiveData != null) {
            UserInfo data = LoginEntry.getInstance().userInfoLiveData.getValue();
            if (data.getVip() != null) {
                Collection vip = data.getVip();
                // Only the first entry is compared: an auth value of 100 against a now time of 90
                // counts as active, while 90 against 90 does not.
                if (!vip.isEmpty() && ((UserInfo.VipDTO) data.getVip().get(0)).getAuth_value() > data.getNowtime()) {
                    isVip = true;
                }
            }
        }
        // Opens the cashier only for users without an active VIP
        if (!isVip) {
            RouterUtils.INSTANCE.toCashier(pageNavigator.context, "启动收银台");
        }
    }
}
