/*
 * One handler serves all three compression options of a PDF compress dialog. Every click first
 * logs which option was pressed. Unless that option is already the dialog's checked level, it then
 * dismisses the dialog and passes a level index to the callback.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.ui.dialog.PdfCompressDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.analytics.EventTracker;

import kotlin.jvm.functions.Function1;

public final class CompressOptionClickListener implements View.OnClickListener {
  public final PdfCompressDialog dialog;
  public final Function1 callback;

  @Override
  public final void onClick(View view) {
    if (view == dialog.binding.optionOne) {
      EventTracker.INSTANCE.trackClick("PDF预览", "", "", "原始大小", 0, "压缩", com.hudun.sensors.bean.HdClickType.Button);
    } else if (view == dialog.binding.optionTwo) {
      EventTracker.INSTANCE.trackClick("PDF预览", "", "", "轻度压缩", 0, "压缩", com.hudun.sensors.bean.HdClickType.Button);
    } else if (view == dialog.binding.optionThree) {
      EventTracker.INSTANCE.trackClick("PDF预览", "", "", "深度压缩", 0, "压缩", com.hudun.sensors.bean.HdClickType.Button);
    }

    // Picking the option that is already checked only tracks the click, so the dialog stays open
    // and the callback does not run.
    if (dialog.getCheckedLevelId() == view.getId()) {
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    } else {
      dialog.dismissDialog();
      // optionTwo maps to 1 and optionThree to 2; optionOne, and any other view, maps to 0.
      callback.invoke(view == dialog.binding.optionTwo ? 1 : (view == dialog.binding.optionThree ? 2 : 0));
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }

  public CompressOptionClickListener(PdfCompressDialog dialog, Function1 callback) {
    this.dialog = dialog;
    this.callback = callback;
  }
}
