/*
 * Click handler that runs performAction on its ActionOwner, used here as an ActionTarget, and then
 * logs the click for analytics.
 */
package app.ui.dialog2;

import android.view.View;

import app.ui.dialog.ActionTarget;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class pendingVipRecheck implements View.OnClickListener {
    public final ActionOwner owner;

    @Override
    public final void onClick(View view) {
        // This assignment compiles only because ActionOwner is an ActionTarget.
        ActionTarget actionTarget = this.owner;
        Intrinsics.checkNotNullParameter(actionTarget, "this$0");
        actionTarget.performAction();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public pendingVipRecheck(ActionOwner actionOwner) {
        this.owner = actionOwner;
    }
}
