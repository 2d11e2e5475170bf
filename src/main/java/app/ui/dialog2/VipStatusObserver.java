/*
 * LiveData observer for a ReNewVipDialog. It closes the dialog when a true value arrives and the
 * user currently in LoginEntry's userInfoLiveData has a non-empty vip with type FOREVER. A false
 * value, a missing LiveData, an empty vip or any other type leaves the dialog open.
 */
package app.ui.dialog2;

import androidx.lifecycle.Observer;

import app.login.LoginEntry;
import com.bravotra.loginandpaylib.config.VipType;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.ui.dialog.ReNewVipDialog;

import kotlin.jvm.internal.Intrinsics;

public final class VipStatusObserver implements Observer {
    public final ReNewVipDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        ReNewVipDialog reNewVipDialogBase = this.dialog;
        Boolean bool = (Boolean) obj;
        int i = ReNewVipDialog.initialCount;
        Intrinsics.checkNotNullParameter(reNewVipDialogBase, "this$0");
        // A null value throws here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            boolean z = false;
            if (LoginEntry.getInstance().userInfoLiveData != null) {
                UserInfo value = LoginEntry.getInstance().userInfoLiveData.getValue();
                // If the LiveData exists but holds no user yet, this check throws instead of
                // leaving the dialog open.
                Intrinsics.checkNotNullExpressionValue(value, "getInstance().userLiveData.value");
                // A null or empty vip keeps z false even when the type is FOREVER; only a
                // non-empty vip with FOREVER sets it true.
                if (!(value.getVip() == null || value.getVip().isEmpty())) {
                    if (value.getVipType() == VipType.FOREVER) {
                        z = true;
                    }
                }
            }
            if (z) {
                reNewVipDialogBase.closeDialog();
            }
        }
    }

    public VipStatusObserver(ReNewVipDialog reNewVipDialog) {
        this.dialog = reNewVipDialog;
    }
}
