/*
 * Finishes the activity hosting a phrase translation fragment when a view is clicked, then reports
 * the click to the auto-track helper.
 */
package app.audio.main.ui.fragment;

import android.view.View;

import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PhraseTransFinishClickListener implements View.OnClickListener {
    public final PhraseTransSubFragment fragment;

    @Override
    public final void onClick(View view) {
        // Held as BetterBaseFragment only to reach getBaseActivity; the activity is finished
        // before the click is tracked.
        BetterBaseFragment fragment = this.fragment;
        fragment.getBaseActivity().finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PhraseTransFinishClickListener(PhraseTransSubFragment fragment) {
        this.fragment = fragment;
    }
}
