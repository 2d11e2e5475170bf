/*
 * Validates the drawn area before submitting. It checks, in this order, for more than one point, a
 * closed outline and a positive last border length, and shows a different toast for the first
 * check that fails.
 */
package app.measure.area.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class AreaSubmitListener implements View.OnClickListener {
    public final AreaDrawFragment fragment;

    public AreaSubmitListener(AreaDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AreaDrawFragment fragment = this.fragment;
        if (fragment.measureView.getPointCount() > 1) {
            if (fragment.measureView.isClosed()) {
                if (fragment.measureView.getLastBorderLength() > 0.0F) {
                    fragment.submitArea();
                } else {
                    fragment.toastHelper.show(2131821617);
                }
            } else {
                fragment.toastHelper.show(2131821608);
            }
        } else {
            fragment.toastHelper.show(2131821609);
        }
        // Tracked after every click, whether the area was submitted or a toast was shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
