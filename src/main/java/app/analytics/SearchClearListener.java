/*
 * The clear button of the language search: it empties the search box and switches from search
 * results or the empty state back to the full language list.
 */
package app.analytics;

import app.translate.ui.dialog.LanguageSelectDialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchClearListener implements View.OnClickListener {
    public final LanguageSelectDialog owner;

    public SearchClearListener(LanguageSelectDialog dialog) {
        this.owner = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        owner.searchEdit.getText().clear();
        owner.emptyLayout.setVisibility(View.GONE);
        owner.searchRecyclerView.setVisibility(View.GONE);
        owner.languageRecyclerView.setVisibility(View.VISIBLE);
        // Reports the click to the analytics auto-track helper after the views have been switched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
