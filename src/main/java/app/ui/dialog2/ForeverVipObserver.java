/*
 * LiveData observer for a RetainUpDialog. When a true value arrives, it checks the logged-in
 * user's cached info and closes the dialog if the user has a non-empty VIP list of type FOREVER. A
 * false value does nothing, and any other VIP type leaves the dialog open.
 */
package app.ui.dialog2;

import androidx.lifecycle.Observer;

import com.bravotra.loginandpaylib.config.VipType;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.ui.dialog.RetainUpDialog;
import app.login.LoginEntry;

import java.util.Collection;

public final class ForeverVipObserver implements Observer {
    public final RetainUpDialog dialog;

    public ForeverVipObserver(RetainUpDialog retainUpDialog) {
        this.dialog = retainUpDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        RetainUpDialog reNewVipDialogBase = this.dialog;
        Boolean bool = (Boolean) obj;
        int i = RetainUpDialog.defaultIndex;
        boolean isForever = false;
        if (bool.booleanValue()) {
            if (LoginEntry.getInstance().userInfoLiveData != null) {
                UserInfo data = LoginEntry.getInstance().userInfoLiveData.getValue();
                if (data.getVip() != null) {
                    Collection vip = data.getVip();
                    // Both conditions must hold; for example, a YEAR user with one VIP entry keeps
                    // the dialog open.
                    if (!vip.isEmpty() && data.getVipType() == VipType.FOREVER) {
                        isForever = true;
                    }
                }
            }
            // No upgrade offer is needed once the user holds a lifetime VIP
            if (isForever) {
                reNewVipDialogBase.closeDialog();
            }
        }
    }
}
