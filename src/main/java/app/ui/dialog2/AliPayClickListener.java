package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.model.bean.RCPayWay;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.dialog.ReNewVipDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects Alipay for both the stored preference and the dialog's view model.
 */
public final class AliPayClickListener implements View.OnClickListener {
   public final ReNewVipDialog dialog;

   @Override
   public final void onClick(View view) {
      ReNewVipDialog vipDialog = this.dialog;
      int initialCount = ReNewVipDialog.initialCount;
      String name = "this$0";
      Intrinsics.checkNotNullParameter(vipDialog, name);
      Preferences preferences = Preferences.INSTANCE;
      RCPayWay way = RCPayWay.ALI;
      // Both places get ALI; updating only one would leave the saved choice and the dialog
      // disagreeing.
      preferences.setPayWay(way);
      vipDialog.getViewModel().setPayWay(way);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   public AliPayClickListener(ReNewVipDialog dialog) {
      this.dialog = dialog;
   }
}
