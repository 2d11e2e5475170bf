/*
 * Handles a click on a PageNavigator prompt. When built with checked false, it turns recording
 * off, dismisses the navigator's dialog and schedules a VipCheckRunnable.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PromptDismissClickListener implements View.OnClickListener {
   public final boolean checked;
   public final PageNavigator owner;

   public PromptDismissClickListener(boolean checked, PageNavigator owner) {
      this.checked = checked;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      boolean isChecked = this.checked;
      PageNavigator navigator = this.owner;
      Intrinsics.checkNotNullParameter(navigator, "this$0");
      // When checked is true, the click is only tracked. The prompt is the first-launch voice
      // guidance, kept under the launch-guide flag.
      if (!isChecked) {
         Objects.requireNonNull(Preferences.INSTANCE);
         // Written before the dialog closes and before the check is posted to run 800 ms later on
         // the clicking thread's looper.
         Preferences.INSTANCE.setRecordingEnabled(false);
         Dialog dialog = navigator.dialog;
         // The navigator may hold no dialog, so dismissal is skipped rather than failing.
         if (dialog != null) {
            dialog.dismiss();
         }

         (new Handler()).postDelayed(new VipCheckRunnable(navigator), 800L);
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
