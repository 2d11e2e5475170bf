/*
 * Renewal button of the renew-VIP dialog. It first checks whether the logged-in user's first VIP
 * record is still valid. Only when it is does the code close the prompt and start payment for the
 * dialog's package as a renewal. Otherwise the click is only tracked.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.global.VipPackage;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.dialog.ReNewVipDialog;
import com.obrodex.audiototext.ui.fragment.cashier.CashierViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Collection;

import app.analytics.EventTracker;
import app.analytics.GlobalStrings;
import app.login.LoginEntry;

public final class RenewVipClickListener implements View.OnClickListener {
    public final ReNewVipDialog dialog;

    public RenewVipClickListener(ReNewVipDialog reNewVipDialog) {
        this.dialog = reNewVipDialog;
    }

    @Override
    public final void onClick(View view) {
        ReNewVipDialog reNewVipDialog = this.dialog;
        // The user counts as VIP when the first VIP entry's auth value exceeds the user info's
        // nowtime; for example, auth 1700 against nowtime 1600 passes. Missing live data or an
        // empty list leaves this false.
        boolean isVip = false;
        if (LoginEntry.getInstance().userLiveData != null) {
            UserInfo value = LoginEntry.getInstance().userLiveData.getValue();
            if (value.getVip() != null) {
                Collection vip = value.getVip();
                if (!vip.isEmpty() && ((UserInfo.VipDTO) value.getVip().get(0)).getAuth_value() > value.getNowtime()) {
                    isVip = true;
                }
            }
        }
        if (isVip) {
            VipPackage vipPackage = reNewVipDialog.vipPackage;
            Preferences preferences = Preferences.INSTANCE;
            // The renew prompt preference is switched off before payment starts.
            preferences.setShowRenewVipDialog(false);
            Dialog innerDialog = reNewVipDialog.dialog;
            if (innerDialog != null) {
                innerDialog.dismiss();
            }
            // The package is flagged as a renewal before it is handed to pay.
            vipPackage.isRenew = true;
            // Entrance is set and sub-entrance cleared before the page view is tracked, so the
            // event carries this dialog's entrance. Because entrance was just set to a non-empty
            // literal, the check below always passes.
            GlobalStrings.entrance = "\u4f1a\u5458\u8fc7\u671f\u5f39\u7a97";
            GlobalStrings.subEntrance = "";
            if (!TextUtils.isEmpty(GlobalStrings.entrance)) {
                EventTracker.INSTANCE.trackPageView("\u7eed\u8d39\u6536\u94f6\u53f0",
                        GlobalStrings.entrance, GlobalStrings.extraInfo);
            }
            // The stored pay way is copied into the view model before pay, so the payment uses the
            // user's saved choice.
            reNewVipDialog.getViewModel().setPayWay(preferences.getPayWay());
            CashierViewModel.pay(reNewVipDialog.getViewModel(), vipPackage, false, "\u7eed\u8d39\u6536\u94f6\u53f0", 2);
            // onPayStart runs only after the pay request has been issued.
            reNewVipDialog.onPayStart();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
