/*
 * Handles a click on the main function screen's demo option: it extends the shared tracking
 * source, marks the free trial as used, reports the click, starts the demo and hides the demo
 * layout.
 */
package app.audio.main.ui.fragment;

import android.view.View;

import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.databinding.layouts.FragmentMainFunctionBinding;
import app.audio.main.util.AnalyticsReporter;
import app.audio.main.util.TrackParams;

public final class MainFunctionDemoClickListener implements View.OnClickListener {
    public final MainFunctionFragment fragment;
    public final FragmentMainFunctionBinding binding;

    @Override
    public final void onClick(View view) {
        MainFunctionFragment fragment = this.fragment;
        FragmentMainFunctionBinding binding = this.binding;
        // Appends to the shared static TrackParams.source, so each click adds the suffix again and
        // later reports see the extended value.
        String s = TrackParams.source + "\u514d\u8d39\u4f53\u9a8c";
        TrackParams.source = s;
        Preferences.INSTANCE.setFreeTrialUsed(true);
        AnalyticsReporter.reportClick(AnalyticsReporter.INSTANCE, "\u62cd\u7167",
                "\u63d0\u53d6\u6587\u5b57", null, "\u7528\u6f14\u793a\u6587\u4ef6\u8bc6\u522b\u770b\u770b", 0, null,
                null, 116);
        fragment.startDemo(true);
        // 8 is View.GONE, so the demo layout is removed from layout after the demo starts.
        binding.layoutDemo.setVisibility(8);
        // The click is passed to the auto-track helper only after all handling above has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public MainFunctionDemoClickListener(MainFunctionFragment fragment, FragmentMainFunctionBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
