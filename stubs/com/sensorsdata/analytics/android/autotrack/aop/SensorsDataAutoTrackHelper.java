package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

/**
 * Stand-in for the Sensors Analytics auto-track hooks that the app's click, dialog, list, radio
 * group and tab callbacks call after doing their own work. Here no analytics service runs: the
 * hooks record nothing and send nothing outside, so every callback behaves as without tracking.
 */
public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    /** A view was clicked (also seek bars, rating bars and compound buttons). */
    public static void trackViewOnClick(View view) {
    }

    /** A dialog button {@code which} was pressed. */
    public static void trackDialog(DialogInterface dialog, int which) {
    }

    /** Item {@code position} of a list or spinner was chosen. */
    public static void trackListView(AdapterView<?> parent, View view, int position) {
    }

    /** Radio button {@code checkedId} of a group was checked. */
    public static void trackRadioGroup(RadioGroup group, int checkedId) {
    }

    /** A tab of a TabLayout was selected; {@code listener} is the listener that got it. */
    public static void trackTabLayoutSelected(Object listener, Object tab) {
    }
}
