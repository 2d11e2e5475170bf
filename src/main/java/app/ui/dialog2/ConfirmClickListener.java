/*
 * Click handler for a TranslateDialogFragment that passes the fragment's dialog and stored
 * position to the view model's retryAction, then records the click for analytics.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ConfirmClickListener implements View.OnClickListener {
    public final TranslateDialogFragment owner;

    public ConfirmClickListener(TranslateDialogFragment translateDialogFragment) {
        this.owner = translateDialogFragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        TranslateDialogFragment translateDialogFragment = this.owner;
        // When retryAction is null, no retry call is made and the click is only tracked.
        if (translateDialogFragment.viewModel.retryAction != null) {
            // retryAction and position are both read at click time, not when this listener was
            // built.
            translateDialogFragment.viewModel.retryAction.invoke(translateDialogFragment.getDialog(), this.owner.position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
