/*
 * Dismisses a menu popup before running the popup's optional onEditClick callback, then reports
 * the click to the analytics auto-track helper.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunCallbackClickListener implements View.OnClickListener {
  public final MenuPopup host;

  @Override
  public final void onClick(View it) {
    host.dismiss();
    // Reading the callback into a local keeps the null check and the call on the same value.
    Function0<Unit> callback = host.onEditClick;
    if (callback != null) {
      callback.invoke();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
  }

  public RunCallbackClickListener(MenuPopup host) {
    this.host = host;
  }
}
