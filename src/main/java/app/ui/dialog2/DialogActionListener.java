/*
 * Help-button handler of TranslateDialogFragment: if the fragment's view model holds a help
 * action, that action is called with the fragment's current Dialog and its record. The click is
 * then reported to Sensors Data.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogActionListener implements View.OnClickListener {
    public final TranslateDialogFragment fragment;

    public DialogActionListener(TranslateDialogFragment translateDialogFragment) {
        this.fragment = translateDialogFragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        TranslateDialogFragment translateDialogFragment = this.fragment;
        // With no help action set, the click is only tracked.
        if (translateDialogFragment.viewModel.helpAction != null) {
            translateDialogFragment.viewModel.helpAction.onResult(translateDialogFragment.getDialog(), this.fragment.record);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
