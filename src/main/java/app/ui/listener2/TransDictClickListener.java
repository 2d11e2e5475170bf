/*
 * Click handler that starts the fragment's VIP-checked search and then reports the click to the
 * analytics helper.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TransDictClickListener implements View.OnClickListener {
    public final TransDictFragment fragment;

    public TransDictClickListener(TransDictFragment transDictFragment) {
        this.fragment = transDictFragment;
    }

    @Override
    public final void onClick(View view) {
        TransDictFragment fragment = this.fragment;
        // The search runs before tracking, so an exception thrown from searchWithVipCheck skips
        // the tracking call.
        fragment.searchWithVipCheck();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
