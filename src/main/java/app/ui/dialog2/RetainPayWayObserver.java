/*
 * Reflects the observed pay way on a DialogMarqueePayBinding: arrowImage is selected for
 * RCPayWay.WECHAT and closeButton for RCPayWay.ALI.
 */
package app.ui.dialog2;

import androidx.lifecycle.Observer;

import app.audio.main.databinding.DialogMarqueePayBinding;
import com.obrodex.audiototext.model.bean.RCPayWay;
import com.obrodex.audiototext.ui.dialog.RetainDialog;
import kotlin.jvm.internal.Intrinsics;

public final class RetainPayWayObserver implements Observer {
   public final DialogMarqueePayBinding binding;

   @Override
   public final void onChanged(Object value) {
      DialogMarqueePayBinding itemBinding = this.binding;
      RCPayWay way = (RCPayWay)value;
      int initialCount = RetainDialog.initialCount;
      Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
      // Both flags are set on every change, so switching ways clears the old selection, and a null
      // value deselects both.
      itemBinding.arrowImage.setSelected(way == RCPayWay.WECHAT);
      itemBinding.closeButton.setSelected(way == RCPayWay.ALI);
   }

   public RetainPayWayObserver(DialogMarqueePayBinding binding) {
      this.binding = binding;
   }
}
