/*
 * Handles a tap by logging a tracker click with two fixed labels, asking the fragment to play
 * voice against the binding's arrowIcon with fixed flags and 1040, then reporting the view to
 * SensorsDataAutoTrackHelper.
 */
package app.ui.listener2;

import android.view.View;

import core.app.main.databinding.FragmentTextTranslateBinding;
import com.hd.trans.ui.base.TransInit;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TextTranslateClickListener2 implements View.OnClickListener {
  public final TextTranslateFragment fragment;
  public final FragmentTextTranslateBinding binding;

  @Override
  public final void onClick(View it) {
    TransInit.getTrackerListener().click("\u6587\u672c\u7ffb\u8bd1", "\u539f\u6587\u64ad\u653e");
    // The arrowIcon comes from the binding captured at construction, so the listener must be built
    // with the binding of the fragment it serves.
    fragment.playVoiceIfAllowed(binding.arrowIcon, false, true, 1040);
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
  }

  public TextTranslateClickListener2(TextTranslateFragment fragment, FragmentTextTranslateBinding binding) {
    this.fragment = fragment;
    this.binding = binding;
  }
}
