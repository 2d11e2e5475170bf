/*
 * Hides the presenter's privacy tip popup when the watched button turns checked; unchecking leaves
 * the popup as it is. Every change, either way, is reported to analytics as a view click.
 */
package app.ocr.viewmodel;

import android.widget.CompoundButton;

import app.ui.dialog2.PrivacyCheckTipPopup;

import com.obrodex.audiototext.ui.viewmodel.RCLoginPresenter;

public final class LoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final RCLoginPresenter presenter;

    public LoginCheckedChangeListener(RCLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            PrivacyCheckTipPopup dialog = presenter.getPrivacyPop();
            dialog.dismiss();
        }

        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
