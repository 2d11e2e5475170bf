package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.model.bean.RCPayWay;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.dialog.NoPaymentDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Shared stateless instance. A click saves Alipay as the pay way, then selects it in the cashier
 * view model.
 */
public final class AliPayClickListener implements View.OnClickListener {
    public static final AliPayClickListener INSTANCE = new AliPayClickListener();

    @Override
    public final void onClick(View view) {
        Preferences.instance.setPayWay(RCPayWay.ALI);
        NoPaymentDialog.instance.getCashierViewModel().selectPayWay(RCPayWay.ALI);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
