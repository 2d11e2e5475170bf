/*
 * Shared, stateless click listener that calls close on whatever callback NoPaymentDialog currently
 * holds as pending, then reports the click.
 */
package app.ui.dialog2;

import android.view.View;

import app.core.common.ui.dialog.OnCloseListener;

import com.obrodex.audiototext.ui.dialog.NoPaymentDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class NoPaymentCloseClickListener implements View.OnClickListener {
    public static final NoPaymentCloseClickListener instance = new NoPaymentCloseClickListener();

    @Override
    public final void onClick(View view) {
        // The callback is looked up at click time, not captured in advance. If none is pending,
        // the click is only tracked.
        OnCloseListener callback = NoPaymentDialog.INSTANCE.getPendingCallback();
        if (callback != null) {
            callback.close();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
