/*
 * Handles a back-control click on an AlbumFragment by calling onBackPressed on the hosting base
 * activity, then reports the click to the analytics auto-track helper; the listener keeps no state
 * beyond the fragment it was built with.
 */
package app.album.ui.listener;

import android.view.View;

import com.garsalix.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BackClickListener implements View.OnClickListener {
    public final AlbumFragment fragment;

    public BackClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment fragment = this.fragment;
        int REQUEST_CODE_WITHDRAW = AlbumFragment.pendingVipRecheck;
        fragment.requireBaseActivity().onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
