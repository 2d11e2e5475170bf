/*
 * Checks whether the logged-in user holds an active VIP entitlement and, if not, opens the cashier
 * screen through the router with the stored context.
 */
package app.analytics;

import android.content.Context;

import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.router.RouterUtils;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import app.login.LoginEntry;

public final class VipCheckRunnable implements Runnable {
    public final Context context;

    public VipCheckRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        boolean isVip = false;
        Context context = this.context;
        // If no user LiveData exists, the user counts as non-VIP and goes to the cashier.
        UserLiveData userInfoLiveData = LoginEntry.getInstance().userLiveData;
        if (userInfoLiveData != null) {
            UserInfo value = LoginEntry.getInstance().userLiveData.getValue();
            // A LiveData whose value is null fails this check and throws instead of falling
            // through.
            Intrinsics.checkNotNullExpressionValue(value, "getInstance().userLiveData.value");
            UserInfo userInfo = value;
            if (userInfo.getVip() != null) {
                Collection vip = userInfo.getVip();
                Intrinsics.checkNotNullExpressionValue(vip, "data.vip");
                // Only the first VIP entry is compared. The user is VIP when its auth_value
                // exceeds nowtime: 2000 against 1500 is VIP, while 1500 against 1500 is not.
                if (!vip.isEmpty()
                        && ((UserInfo.VipDTO) userInfo.getVip().get(0)).getAuth_value() > userInfo.getNowtime()) {
                    isVip = true;
                }
            }
        }
        // Non-VIP users are sent to the cashier
        if (!isVip) {
            RouterUtils.INSTANCE.toCashier(context, "启动收银台");
        }
    }
}
