package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Back button of the travel phrase group page: closes the activity hosting it.
 */
public final class FinishActivityClickListener2 implements View.OnClickListener {
    public final PhraseTransSubFragment fragment;

    public FinishActivityClickListener2(PhraseTransSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireBaseActivity().finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
