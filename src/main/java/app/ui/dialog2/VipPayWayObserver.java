/*
 * Shows the observed pay way on a ToolbarBinding4: imageRight is selected for RCPayWay.WECHAT and
 * imageLeft for RCPayWay.ALI.
 */
package app.ui.dialog2;

import androidx.lifecycle.Observer;

import app.ui.binding5.ToolbarBinding4;
import com.obrodex.audiototext.model.bean.RCPayWay;
import com.obrodex.audiototext.ui.dialog.ReNewVipDialog;
import kotlin.jvm.internal.Intrinsics;

public final class VipPayWayObserver implements Observer {
   public final ToolbarBinding4 binding;

   @Override
   public final void onChanged(Object value) {
      ToolbarBinding4 toolbarBinding = this.binding;
      RCPayWay way = (RCPayWay)value;
      int initialCount = ReNewVipDialog.initialCount;
      Intrinsics.checkNotNullParameter(toolbarBinding, "$this_apply");
      // A null value or any other way clears both images, and at most one is ever selected.
      toolbarBinding.imageRight.setSelected(way == RCPayWay.WECHAT);
      toolbarBinding.imageLeft.setSelected(way == RCPayWay.ALI);
   }

   public VipPayWayObserver(ToolbarBinding4 binding) {
      this.binding = binding;
   }
}
