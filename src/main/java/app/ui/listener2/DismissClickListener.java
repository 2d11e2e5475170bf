/*
 * Click listener that asks its PhraseTransNewFragment to hide the translate dialog by calling
 * showTranslateDialog(false), then reports the click to the analytics auto-track helper.
 */
package app.ui.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Lambda SAM class for onClick
public final class DismissClickListener implements View.OnClickListener {
    public final PhraseTransNewFragment fragment;

    public DismissClickListener(PhraseTransNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showTranslateDialog(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
