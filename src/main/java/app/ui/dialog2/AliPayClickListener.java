package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.model.bean.RCPayWay;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.dialog.NoPaymentDialog;
import com.obrodex.audiototext.ui.dialog.ReNewVipDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects Alipay for both the stored preference and the dialog's view model.
 * INSTANCE (no dialog) serves NoPaymentDialog: shared stateless instance. A click saves Alipay as
 * the pay way, then selects it in the cashier view model.
 */
public final class AliPayClickListener implements View.OnClickListener {
   public static final AliPayClickListener INSTANCE = new AliPayClickListener(null);
   public final ReNewVipDialog dialog;

   @Override
   public final void onClick(View view) {
      if (this.dialog == null) {
         Preferences.INSTANCE.setPayWay(RCPayWay.ALI);
         NoPaymentDialog.INSTANCE.getCashierViewModel().selectPayWay(RCPayWay.ALI);
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
         return;
      }
      ReNewVipDialog vipDialog = this.dialog;
      int initialCount = ReNewVipDialog.initialCount;
      String name = "this$0";
      Intrinsics.checkNotNullParameter(vipDialog, name);
      Preferences preferences = Preferences.INSTANCE;
      RCPayWay way = RCPayWay.ALI;
      // Both places get ALI; updating only one would leave the saved choice and the dialog
      // disagreeing.
      preferences.setPayWay(way);
      vipDialog.getViewModel().selectPayWay(way);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   public AliPayClickListener(ReNewVipDialog dialog) {
      this.dialog = dialog;
   }
}
