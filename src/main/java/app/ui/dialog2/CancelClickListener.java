/*
 * Forwards a click to the dialog's cancelListener, passing the dialog itself, and then reports the
 * click to the analytics auto-track helper.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CancelClickListener implements View.OnClickListener {
  public final CancelableTextDialog dialog;

  @Override
  public final void onClick(View it) {
    dialog.cancelListener.onCancel(dialog);
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
  }

  public CancelClickListener(CancelableTextDialog dialog) {
    this.dialog = dialog;
  }
}
