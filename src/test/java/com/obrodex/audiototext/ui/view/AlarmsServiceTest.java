/*
 * Lowers the six AI use counters in Preferences, then reads the pending alarm from Robolectric's
 * shadow AlarmManager, which the test never schedules itself. The alarm must repeat daily, fire at
 * midnight and carry an intent for AlarmsService. That same intent is then handed to the service's
 * onHandleIntent, and all six counters must read 3.
 */
package com.obrodex.audiototext.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;

import com.obrodex.audiototext.model.local.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import common.app.base.util.context.AppContext;

/** The app schedules the reset every day from the next midnight; it gives each of the six AI functions three free uses again. */
@RunWith(RobolectricTestRunner.class)
public class AlarmsServiceTest {
    @Test
    public void resetRestoresAllSixCounters() {
        AppContext.init(RuntimeEnvironment.getApplication()); // RecognizeApp does this through CommonUtils.init
        Preferences p = Preferences.INSTANCE;
        // Starting values 0, 1 and 2 mean a reset that only refilled empty counters, or added to
        // them, would fail the check.
        p.setAiTeacherTimes(0);
        p.setAiTranslatorTimes(0);
        p.setAiWriteTimes(1);
        p.setAiSpeckTimes(0);
        p.setAiReadTimes(2);
        p.setAiLevelTimes(0);
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        // Example: a trigger at 23:59:59.000 becomes 00:00:00, so hour plus minute is 0; neither
        // field is negative, so a sum of 0 means both are 0.
        at.setTimeInMillis(alarm.getTriggerAtMs() + 1000); // within a second of midnight
        assertEquals(0, at.get(Calendar.HOUR_OF_DAY) + at.get(Calendar.MINUTE));
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmsService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(AlarmsService.class, intent).create().get().onHandleIntent(intent);
        int[] counts = {p.getAiTeacherTimes(), p.getAiTranslatorTimes(), p.getAiWriteTimes(),
                p.getAiSpeckTimes(), p.getAiReadTimes(), p.getAiLevelTimes()};
        for (int count : counts) assertEquals(3, count);
    }
}
