/*
 * Stores a one-based float setting for the option clicked in SpeechSettingsPopup, then has the
 * popup update its font selection with the clicked view.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RatingClickListener implements View.OnClickListener {
   public final int index;
   public final SpeechSettingsPopup owner;

   public RatingClickListener(int index, SpeechSettingsPopup owner) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int position = this.index;
      SpeechSettingsPopup popup = this.owner;
      String name = "this$0";
      Intrinsics.checkNotNullParameter(popup, name);
      Objects.requireNonNull(Preferences.INSTANCE);
      // The index is zero-based and the stored value one-based, so index 0 saves 1.0f and index 2
      // saves 3.0f.
      Preferences.INSTANCE.setFloatSetting2((float)(position + 1));
      name = "it";
      Intrinsics.checkNotNullExpressionValue(view, name);
      // The popup receives the clicked view itself, not the index.
      popup.updateFontSelection(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
