package com.obrodex.audiototext.ui.activity.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obrodex.audiototext.RecognizeApp;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.HomeActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A launcher shortcut's trampoline for a user who agreed before: once the application's start-up
 * tasks post KEY_START_INIT_SDK it runs the start-up work and opens /app/home with its shortcut id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.obrodex.audiototext.utils") // InitUtil's loadLibrary, as in ProgramStartTest
public class ShortcutTrampolineTest {
    @Test
    public void textShortcutOpensHomeWithItsId() {
        Preferences.INSTANCE.setPrivacyPolicyStatus(true);
        RecognizeApp.getInstance().initSdks();
        TextShortCutActivity shortcut = Robolectric.buildActivity(TextShortCutActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(shortcut).getNextStartedActivity();
        assertEquals(HomeActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("shortcutId", -1));
    }
}
