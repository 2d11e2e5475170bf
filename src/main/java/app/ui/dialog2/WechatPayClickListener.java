/*
 * A single stateless instance selects the WECHAT pay way. It saves the choice in Preferences, then
 * pushes the same choice to the cashier view model of the no-payment dialog, so the stored and
 * on-screen selection match. Finally it reports the click.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.model.bean.RCPayWay;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.dialog.NoPaymentDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class WechatPayClickListener implements View.OnClickListener {
  public static final WechatPayClickListener INSTANCE = new WechatPayClickListener();

  @Override
  public final void onClick(View it) {
    Preferences preferences = Preferences.INSTANCE;
    RCPayWay way = RCPayWay.WECHAT;
    preferences.setPayWay(way);
    NoPaymentDialog.INSTANCE.getCashierViewModel().selectPayWay(way);
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
  }
}
