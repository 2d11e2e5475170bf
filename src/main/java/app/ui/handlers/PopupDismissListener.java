package app.ui.handlers;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.home.RecordOcrTypeNewPop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Dismisses the pop first, then reports the clicked view to the analytics helper.
 */
public final class PopupDismissListener implements View.OnClickListener {

    public final RecordOcrTypeNewPop pop;

    public PopupDismissListener(RecordOcrTypeNewPop recordOcrTypeNewPop) {
        this.pop = recordOcrTypeNewPop;
    }

    @Override
    public final void onClick(View v) {
        RecordOcrTypeNewPop recordOcrTypeNewPop = this.pop;
        recordOcrTypeNewPop.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
