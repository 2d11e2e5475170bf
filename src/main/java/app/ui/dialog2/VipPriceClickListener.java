/*
 * Handles the price option of a retain dialog. It selects errorText and deselects titleText,
 * recolors them with redPrimary and grayTextColor4, and has the dialog highlight the price number
 * in tvVipUpPrice at the sp_48sp size.
 */
package app.ui.dialog2;

import android.view.View;

import com.hd.trans.R;
import com.obrodex.audiototext.ui.dialog.RetainUpDialog;
import app.ui.binding5.RetainUpBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VipPriceClickListener implements View.OnClickListener {
  public final RetainUpBinding bindingHolder;
  public final RetainUpDialog dialog;

  @Override
  public final void onClick(View it) {
    bindingHolder.errorText.setSelected(true);
    bindingHolder.titleText.setSelected(false);
    bindingHolder.titleText.setTextColor(dialog.getHostActivity().getColor(R.color.grayTextColor4));
    bindingHolder.errorText.setTextColor(dialog.getHostActivity().getColor(R.color.redPrimary));
      // The float 10.0 matches the number in the literal text passed with it.
      dialog.highlightNumber(10.0F, bindingHolder.tvVipUpPrice, "仅需10元", R.dimen.sp_48sp);
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
  }

  public VipPriceClickListener(RetainUpBinding bindingHolder, RetainUpDialog dialog) {
    this.bindingHolder = bindingHolder;
    this.dialog = dialog;
  }
}
