/*
 * Sets the language dialog's isFrom flag from the selected tab, rebuilds the language list, then
 * reports the selection for analytics.
 */
package app.analytics;

import app.translate.ui.dialog.LanguageSelectDialog;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final LanguageSelectDialog owner;

    public TabSelectedListener(LanguageSelectDialog dialog) {
        this.owner = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 sets isFrom to true and any other position sets it to false. The flag is set
        // before initLanguages runs.
        if (tab.getPosition() == 0) {
            owner.isFrom = true;
        } else {
            owner.isFrom = false;
        }
        owner.initLanguages();
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    /**
     * Reselecting the current tab does nothing, so the list is rebuilt only when the selection
     * changes.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
