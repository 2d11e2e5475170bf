/*
 * Back-button handler that finishes the fragment's host activity, which closes the whole screen
 * rather than just the fragment, then reports the click to the auto-tracker.
 */
package app.ui.listener2;

import android.view.View;

import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VocalBookBackClickListener implements View.OnClickListener {
    public final VocalBookFragment fragment;

    @Override
    public final void onClick(View view) {
        BetterBaseFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null result from getBaseActivity throws NullPointerException before finish runs.
        fragment.getBaseActivity().finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VocalBookBackClickListener(VocalBookFragment fragment) {
        this.fragment = fragment;
    }
}
