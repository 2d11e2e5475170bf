/*
 * Mirrors the observed pay way onto two toolbar icons: closeIcon is selected for RCPayWay.WECHAT
 * and logoView for RCPayWay.ALI.
 */
package app.ui.dialog2;

import androidx.lifecycle.Observer;

import app.ui.binding5.ToolbarBinding;
import com.obrodex.audiototext.model.bean.RCPayWay;
import com.obrodex.audiototext.ui.dialog.RetainUpDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PayWayObserver implements Observer {
   public final ToolbarBinding binding;

   @Override
   public final void onChanged(Object value) {
      ToolbarBinding toolbarBinding = this.binding;
      RCPayWay way = (RCPayWay)value;
      int defaultIndex = RetainUpDialog.defaultIndex;
      Intrinsics.checkNotNullParameter(toolbarBinding, "$this_apply");
      // A null value or any other pay way matches neither, leaving both icons unselected; at most
      // one is ever selected.
      toolbarBinding.closeIcon.setSelected(way == RCPayWay.WECHAT);
      toolbarBinding.logoView.setSelected(way == RCPayWay.ALI);
   }

   public PayWayObserver(ToolbarBinding binding) {
      this.binding = binding;
   }
}
