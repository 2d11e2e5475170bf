/*
 * Confirms an apply dialog: it calls the dialog's callback with its context, then dismisses the
 * dialog and reports the click to the analytics auto-track helper.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DismissDialogClickListener2 implements View.OnClickListener {
  public final ApplyDialog host;

  @Override
  public final void onClick(View it) {
    host.callback.onConfirm(host.context);
    host.dismiss();
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
  }

  public DismissDialogClickListener2(ApplyDialog host) {
    this.host = host;
  }
}
