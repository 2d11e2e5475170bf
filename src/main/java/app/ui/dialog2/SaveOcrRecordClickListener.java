/*
 * Dismisses a file menu popup and, when the popup holds a bean, passes that bean and the popup's
 * position to the home click handler's onItemCopy. A null bean goes straight to click tracking.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SaveOcrRecordClickListener implements View.OnClickListener {
  public final FileMenuPopup host;

  @Override
  public final void onClick(View it) {
    host.dismiss();
    RCOcrRecordBean data = host.getBean();
    if (data != null) {
      host.getHomeClick().onItemCopy(data, host.getPosition());
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
  }

  public SaveOcrRecordClickListener(FileMenuPopup host) {
    this.host = host;
  }
}
