package com.obrodex.audiototext.ui.view;

import static org.junit.Assert.assertEquals;

import com.obrodex.audiototext.model.local.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.app.base.util.context.AppContext;

/** J37: the daily reset gives each of the six AI functions three free uses again. */
@RunWith(RobolectricTestRunner.class)
public class AlarmsServiceTest {
    @Test
    public void resetRestoresAllSixCounters() {
        AppContext.init(RuntimeEnvironment.getApplication()); // RecognizeApp does this through CommonUtils.init
        Preferences p = Preferences.INSTANCE;
        p.setAiTeacherTimes(0);
        p.setAiTranslatorTimes(0);
        p.setAiWriteTimes(1);
        p.setAiSpeckTimes(0);
        p.setAiReadTimes(2);
        p.setAiLevelTimes(0);
        Robolectric.buildService(AlarmsService.class).create().get().onHandleIntent(null);
        int[] counts = {p.getAiTeacherTimes(), p.getAiTranslatorTimes(), p.getAiWriteTimes(),
                p.getAiSpeckTimes(), p.getAiReadTimes(), p.getAiLevelTimes()};
        for (int count : counts) assertEquals(3, count);
    }
}
