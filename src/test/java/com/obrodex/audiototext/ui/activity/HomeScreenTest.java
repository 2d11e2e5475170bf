/*
 * Robolectric tests for the home screen, HomeActivity2. Each test starts it from one path (first
 * run, a later start, launcher shortcuts, a route back from another page) and reads the
 * "KEY_FRAGMENT_NAME" route or component of the intent it starts next. Tabs are checked through
 * the HomeFragment in R.id.fragmentContainer, with shown() picking its visible child. Settings are
 * made before the activity is built: TransInit is built first in the first test, and the other
 * tests call setRecordingEnabled(false) first, the mark that the guide was finished.
 */
package com.obrodex.audiototext.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.obrodex.audiototext.MainLooperStepsKt.tap;
import static com.obrodex.audiototext.MainLooperStepsKt.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.ui.base.TransInit;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.NewHomeFragment;
import app.analytics.HomeFunHandler;
import app.analytics.ShortcutsKtKt;
import app.ui.listener2.PhraseTransNewFragment;
import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * /app/home: the first run opens the guide route; home shows its default tab (layout B: tab 6,
 * NewHomeFragment), whose phrase tool opens the phrase page (中文 → 英语), and a tab click switches
 * and selects the child; later starts, once the guide is finished, open the cashier for a non-VIP;
 * the launcher shortcuts the app publishes open the pages their labels name (camera, voice, text translation, the cashier).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The first intent home starts carries the guide route. getNextStartedActivity removes each
     * intent it returns, so a later call reads the intent that the phrase tool's tap starts.
     */
    @Test
    public void firstRunGuideDefaultTabAndTabSwitch() {
        TransInit.Builder(RuntimeEnvironment.getApplication()).setHomeFunListener(new HomeFunHandler()).build();
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("/app/YD_LAUNCHE", shadowOf(home).getNextStartedActivity().getStringExtra("KEY_FRAGMENT_NAME"));

        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(6, fragment.getCurrentTab());
        assertTrue(shown(fragment) instanceof NewHomeFragment);

        // the home tab's phrase tool opens the phrase page on the languages home set on its first day
        waitFor(100, Duration.ofMillis(300), () -> DataBaseMgr.getInstance().getLanguageByName("英语") != null);
        // The tap waits until the database can find 英语, the target language the phrase page is
        // expected to show.
        tap((View) shown(fragment).requireView().findViewById(R.id.btn_commonphrases));
        Intent phrases = shadowOf(home).getNextStartedActivity();
        assertEquals("/app/phraseTranslateNew", phrases.getStringExtra("KEY_FRAGMENT_NAME"));
        // Robolectric does not start the routed activity by itself, so the intent is given to a
        // FatherActivity by hand. The page is then read from that activity's fragment container.
        FatherActivity host = Robolectric.buildActivity(FatherActivity.class, phrases).setup().get();
        ShadowLooper.idleMainLooper();
        PhraseTransNewFragment page = (PhraseTransNewFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The two texts are joined with a space so that one assert checks both languages, "中文（简体）"
        // then "英语".
        assertEquals("中文（简体） 英语", page.mDataBinding.languageText.getText() + " " + page.mDataBinding.bean.getText());

        // The idle lets the tab's fragment change run before the checks. Tab 7 shows
        // HomeToolsFragment and marks the profile tab selected.
        fragment.mDataBinding.tabProfile.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(7, fragment.getCurrentTab());
        assertTrue(shown(fragment) instanceof HomeToolsFragment);
        assertTrue(fragment.mDataBinding.tabProfile.isSelected());
    }

    @Test
    public void laterRunOpensCashierForNonVip() {
        Preferences.INSTANCE.setRecordingEnabled(false); // the guide was finished
        Robolectric.buildActivity(StarterActivity.class).setup(); // a later start
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        // The main looper is moved on 500 ms, so that work posted with a delay up to then runs
        // before the cashier route is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("/app/vipNew", shadowOf(home).getNextStartedActivity().getStringExtra("KEY_FRAGMENT_NAME"));
    }

    @Test
    public void launcherShortcutsOpenTheirScreens() {
        Preferences.INSTANCE.setRecordingEnabled(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        ActivityController<HomeActivity2> home = Robolectric.buildActivity(HomeActivity2.class).setup();
        ShortcutsKtKt.createDynamicShortcuts(RuntimeEnvironment.getApplication()); // as the start-up publishes them
        // A TreeMap keeps the labels sorted, so the final toString has a fixed order whatever
        // order getDynamicShortcuts returns.
        java.util.Map<String, String> opened = new java.util.TreeMap<>();
        for (ShortcutInfo shortcut : RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            // the launcher starts the shortcut's intent; the running app's StarterActivity forwards it to /app/home
            Intent launch = new Intent(shortcut.getIntent()).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            // The starter is only created. Its forwarded intent goes to the already running home
            // through newIntent, as when home is on the stack.
            StarterActivity starter = Robolectric.buildActivity(StarterActivity.class, launch).create().get();
            home.newIntent(shadowOf(starter).getNextStartedActivity());
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(home.get()).getNextStartedActivity();
            // Each value is the short class name without ".ui.activity", a space, then the route
            // extra. It is "null" when the target has no route, as in ".CameraTranslateActivity
            // null".
            opened.put(shortcut.getShortLabel().toString(), next.getComponent().getShortClassName().replace(".ui.activity", "")
                    + " " + next.getStringExtra("KEY_FRAGMENT_NAME"));
        }
        assertEquals("{开通VIP享特惠=.FatherActivity /app/vipNew, 拍照翻译=.CameraTranslateActivity null, "
                + "文本翻译=.TextTranslateActivity null, 语音翻译=.VoiceTranslateNewActivity /app/voiceTrans}", opened.toString());
    }

    @Test
    public void backToHomeOnColdStartShowsDefaultTab() {
        Preferences.INSTANCE.setRecordingEnabled(false);
        // the result page's way back home (OCRResultPreViewFragment.onBackPressed) while no home is running
        ARouter.getInstance().build("/app/home").withBoolean("start", true).withInt("shortcutId", 10086)
                .navigation(RuntimeEnvironment.getApplication());
        // ARouter was given the application context, so the started intent is read from the
        // application's shadow. It is then used to build a new home, as on a cold start.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class, back).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Even with the "start" and "shortcutId" extras, the default tab 6 is the one shown.
        assertEquals(6, fragment.getCurrentTab());
    }

    /**
     * Returns the first child, in the order getFragments lists them, that is not hidden. It
     * returns null when every child is hidden or there are none.
     */
    private static Fragment shown(HomeFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }
}
