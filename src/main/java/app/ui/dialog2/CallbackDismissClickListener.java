/*
 * Closes a MenuPopup when its delete entry is clicked, then runs the popup's onDeleteClick
 * callback if one is set, and reports the click to the analytics tracker.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDismissClickListener implements View.OnClickListener {
    public final MenuPopup owner;

    @Override
    public final void onClick(View view) {
        MenuPopup menuPopup = this.owner;
        Intrinsics.checkNotNullParameter(menuPopup, "this$0");
        menuPopup.dismiss();
        // The callback is read after dismiss, so it runs with the popup already closed; a null
        // callback is skipped.
        Function0<Unit> actionCallback = menuPopup.onDeleteClick;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CallbackDismissClickListener(MenuPopup menuPopup) {
        this.owner = menuPopup;
    }
}
