package app.ui.listener2;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Click handler for the launch guide's skip button: leaves the guide without choosing a feature,
 * through the delegate.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final YdLaunchActivity.ChoiceDelegate delegate;
    public final Context context;

    public ChoiceClickListener(YdLaunchActivity.ChoiceDelegate delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        delegate.skipGuide(context);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
