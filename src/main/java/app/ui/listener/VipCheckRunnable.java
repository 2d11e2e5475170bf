/*
 * Runnable for the home activity that opens the cashier route unless the shortcut id equals a
 * fixed value or the user counts as VIP. VIP status comes from the login entry's user LiveData:
 * the first VIP entry's auth value must exceed the user info's nowtime.
 */
package app.ui.listener;

import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.router.RouterUtils;
import com.obrodex.audiototext.ui.activity.HomeActivity2;

import app.login.LoginEntry;

final public class VipCheckRunnable implements Runnable {
    public final HomeActivity2 activity;

    public VipCheckRunnable(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int launchType = activity.getShortcutId();
        RouterUtils utils = RouterUtils.INSTANCE;
        // Opens the checkout for users without an active VIP
        if (launchType != 648) {
            UserLiveData data = LoginEntry.getInstance().userLiveData;
            // The flag starts false, so a missing LiveData, a null VIP list or an empty one all
            // lead to the cashier. For example, auth value 1000 with nowtime 900 counts as VIP,
            // while equal values do not.
            boolean isVip = false;
            if (data != null) {
                UserInfo value = LoginEntry.getInstance().userLiveData.getValue();
                if (value.getVip() != null) {
                    if (!value.getVip().isEmpty() && ((UserInfo.VipDTO) value.getVip().get(0)).getAuth_value() > value.getNowtime()) {
                        isVip = true;
                    }
                }
            }
            if (!isVip) {
                utils.toCashier(activity, "\u542f\u52a8\u6536\u94f6\u53f0");
            }
        }
    }
}
