/*
 * Sends a click on an ImageListFragment's back control to the hosting base activity's
 * onBackPressed and then reports the click to the analytics auto-track helper; it keeps no state
 * beyond the fragment it was built with.
 */
package app.album.ui.listener;

import android.view.View;

import com.garsalix.album.ui.ImageListFragment;
import com.garsalix.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FragmentBackListener implements View.OnClickListener {
    public final ImageListFragment fragment;

    public FragmentBackListener(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment fragment = this.fragment;
        fragment.requireBaseActivity().onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
