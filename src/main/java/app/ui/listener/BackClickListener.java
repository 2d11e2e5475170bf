/*
 * Click listener that sends its AiChatActivity back through onBackPressed, then reports the click
 * to the SensorsData auto-tracker.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.AiChatActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BackClickListener implements View.OnClickListener {
    public final AiChatActivity activity;

    public BackClickListener(AiChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AiChatActivity aiChatActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aiChatActivity, "this$0");
        aiChatActivity.onBackPressed();
        // Tracking comes after the back action, so a throw from onBackPressed would skip it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
