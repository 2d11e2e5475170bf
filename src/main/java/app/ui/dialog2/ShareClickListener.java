/*
 * Forwards a click on an option to SpeechSettingsPopup.updateSpeedSelection with the clicked view,
 * then reports the click.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
   public final SpeechSettingsPopup owner;

   public ShareClickListener(SpeechSettingsPopup owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      SpeechSettingsPopup popup = this.owner;
      String name = "this$0";
      Intrinsics.checkNotNullParameter(popup, name);
      name = "it";
      Intrinsics.checkNotNullExpressionValue(view, name);
      // Unlike RatingClickListener, this listener writes no preference itself.
      popup.updateSpeedSelection(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
