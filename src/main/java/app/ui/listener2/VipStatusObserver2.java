/*
 * Observer that sets the list footer's VIP icon visibility from the emitted UserInfo, treating the
 * user as VIP only when the first VIP entry's auth value exceeds the user's current time.
 */
package app.ui.listener2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.ListFooterBinding;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

import java.util.Collection;

public final class VipStatusObserver2 implements Observer {
    public final ListFooterBinding binding;

    public VipStatusObserver2(ListFooterBinding listFooterBinding) {
        this.binding = listFooterBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        UserInfo info = (UserInfo) obj;
        AppCompatImageView ivVip = this.binding.ivVip;
        // Stays false for a null user or for a null or empty VIP list.
        boolean isVip = false;
        if (info != null && info.getVip() != null) {
            Collection<?> vip = info.getVip();
            // Only index 0 is checked: an auth value of 2000 against a now time of 1500 counts as
            // VIP, while equal values do not.
            if (!vip.isEmpty() && ((UserInfo.VipDTO) info.getVip().get(0)).getAuth_value() > info.getNowtime()) {
                isVip = true;
            }
        }
        // Passes the inverted flag as the gone argument.
        CommonUtils.setGone(ivVip, !isVip);
    }
}
