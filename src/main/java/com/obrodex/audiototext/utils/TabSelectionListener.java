/*
 * Keeps a language settings object in step with a tab layout. Selecting the first tab sets its
 * firstTabSelected flag and any other tab clears it; the languages are then rebuilt before the
 * selection is reported to the analytics helper. Reselecting a tab or leaving one does nothing.
 */
package com.obrodex.audiototext.utils;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final LanguageSettings languageSettings;

    public TabSelectionListener(LanguageSettings languageSettings) {
        this.languageSettings = languageSettings;
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        boolean z = true;
        if (position != 0) {
            z = false;
        }
        this.languageSettings.firstTabSelected = z;
        this.languageSettings.initLanguages();
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
