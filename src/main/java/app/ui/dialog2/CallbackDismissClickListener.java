package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDismissClickListener implements View.OnClickListener {
    public final CallbackOwner owner;

    @Override
    public final void onClick(View view) {
        CallbackOwner callbackOwner = this.owner;
        Intrinsics.checkNotNullParameter(callbackOwner, "this$0");
        // Dismisses first, so the delete callback runs after the dialog closes. A null callback is
        // skipped, but the dialog still closes.
        callbackOwner.dismiss();
        Function0<Unit> actionCallback = callbackOwner.onDeleteClick;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CallbackDismissClickListener(CallbackOwner callbackOwner) {
        this.owner = callbackOwner;
    }
}
