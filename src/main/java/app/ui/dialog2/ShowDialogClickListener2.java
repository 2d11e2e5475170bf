package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ShowDialogClickListener2 implements View.OnClickListener {
    public final ContentBaseBinding owner;

    public ShowDialogClickListener2(ContentBaseBinding contentBaseBinding) {
        this.owner = contentBaseBinding;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ContentBaseBinding contentBaseBinding = this.owner;
        // Hands the dialog and the owner's pendingVipRecheck listener to the later action. This is
        // skipped while laterAction is null.
        if (contentBaseBinding.viewModel.laterAction != null) {
            contentBaseBinding.viewModel.laterAction.onAction(contentBaseBinding.getDialog(), this.owner.pendingVipRecheck);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
