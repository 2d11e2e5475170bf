package app.ui.listener2;

import android.content.Context;
import android.view.View;

import app.analytics.EventTracker;
import app.analytics.GlobalStrings;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class StartGuideClickListener implements View.OnClickListener {
    public final YdLaunchActivity.ChoiceDelegate owner;
    public final Context context;

    public StartGuideClickListener(YdLaunchActivity.ChoiceDelegate owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The feature string here must stay identical to the feature set in stringThree, and the source string
        // must match the one passed to startGuide.
        EventTracker.INSTANCE.trackClick("\u540c\u58f0\u4f20\u8bd1", "", "", "\u542f\u52a8\u5f15\u5bfc", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        // Set before startGuide is called.
        GlobalStrings.INSTANCE.setStringThree("\u540c\u58f0\u4f20\u8bd1");
        owner.startGuide(context, "\u542f\u52a8\u5f15\u5bfc");
        // Click tracking runs last, after the guide has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
