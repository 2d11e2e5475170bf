/*
 * LiveData observer that casts each emitted value to UserInfo, computes a VIP flag from it and
 * passes that flag to the web translate activity through setVip. A null user, a null VIP list or
 * an empty list yields false.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.ui.activity.WebTransActivity;

final public class VipStatusObserver implements Observer<Object> {
    public final WebTransActivity activity;

    public VipStatusObserver(WebTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        boolean isVip = false;
        // VIP while the first entry's auth value is later than the server time
        if (userInfo != null && userInfo.getVip() != null) {
            // The comparison is strict: auth value 500 with nowtime 500 leaves the flag false,
            // while 501 makes it true. Only the first list entry is checked.
            if (!userInfo.getVip().isEmpty() && ((UserInfo.VipDTO) userInfo.getVip().get(0)).getAuth_value() > userInfo.getNowtime()) {
                isVip = true;
            }
        }
        activity.setVip(isVip);
    }
}
