/*
 * Opens a SwitchSettingsPopup on click, built from the fragment's popup context and a
 * VocalBookFragment$initClick$10$1 callback bound to the same fragment, then reports the click to
 * SensorsDataAutoTrackHelper.
 */
package app.ui.listener2;

import android.view.View;

import app.ui.dialog2.SwitchSettingsPopup;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment$initClick$10$1;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VocalBookClickListener3 implements View.OnClickListener {
    public final VocalBookFragment fragment;

    @Override
    public final void onClick(View it) {
        // A new popup instance is created and shown on every click, and this listener keeps no
        // reference to it.
        new SwitchSettingsPopup(fragment.getPopupContext(), new VocalBookFragment$initClick$10$1(fragment)).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    public VocalBookClickListener3(VocalBookFragment fragment) {
        this.fragment = fragment;
    }
}
