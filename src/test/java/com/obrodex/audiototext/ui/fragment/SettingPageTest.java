package com.obrodex.audiototext.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.obrodex.audiototext.MainLooperStepsKt.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.FatherActivity;
import com.obrodex.audiototext.ui.activity.HomeActivity2;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.obrodex.audiototext.ui.fragment.home.HomeProfileFragment;

import app.ui.listener2.RCPermSettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextWrapper;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The mine tab's settings row opens /app/Setting; its switch is stored in Preferences, its
 * permissions row shows the permissions page (camera not granted: "go to settings", its row opens the
 * app's system settings page), and
 * its user-agreement row opens the agreement web page on the bundled agreement; the about row
 * shows the about page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingPageTest {

    @Test
    public void mineTabOpensSettingsWhoseSwitchPersistsAndAgreementShows() {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment tabs = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        tabs.mDataBinding.tvValue.performClick();
        ShadowLooper.idleMainLooper();
        HomeProfileFragment mine = tabs.getHomeProfileFragment();

        RCSettingFragment setting = (RCSettingFragment) open(home, () -> mine.mDataBinding.listLayout.performClick(), "/app/Setting");
        boolean before = Preferences.INSTANCE.getThemeFlag();
        setting.mDataBinding.checkBox.performClick();
        assertEquals(!before, Preferences.INSTANCE.getThemeFlag());
        setting.mDataBinding.checkBox.performClick();
        assertEquals(before, Preferences.INSTANCE.getThemeFlag());

        ShadowEnvironment.addExternalDir("sdcard"); // the device's shared storage, which the all-files row asks about
        RCPermSettingFragment permissions = (RCPermSettingFragment) open(setting.requireActivity(),
                () -> setting.mDataBinding.btnPermission.performClick(), "/app/permissionSetting");
        assertEquals("去设置", permissions.mDataBinding.tvCamera.getText().toString());
        // its camera row opens the app's page in the system settings
        tap(permissions.mDataBinding.btnToSetting1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(permissions.requireActivity()).getNextStartedActivity().getAction());

        // offline, the page loads its address without the reachability check (no outside host)
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AgreeWebFragment agreement = (AgreeWebFragment) open(setting.requireActivity(),
                () -> setting.mDataBinding.btnUserAgreement.performClick(), "/app/PATH_AGREE_WEB");
        ShadowLooper.idleMainLooper();
        // the user agreement is the bundled page
        assertEquals("file:///android_asset/user-agreement.html",
                shadowOf(agreement.mDataBinding.webView).getLastLoadedUrl());

        RCAboutUsFragment about = (RCAboutUsFragment) open(home, () -> mine.mDataBinding.headerLayout.performClick(), "/app/AboutUs");
        assertEquals("V3.9.2.3", about.mDataBinding.versionText.getText().toString());
    }

    /** The mine tab of [home], then its records row: the records page /app/record. */
    public static Fragment openRecords(HomeActivity2 home) {
        ShadowLooper.idleMainLooper();
        HomeFragment tabs = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        tabs.mDataBinding.tvValue.performClick();
        ShadowLooper.idleMainLooper();
        HomeProfileFragment mine = tabs.getHomeProfileFragment();
        return open(home, () -> mine.mDataBinding.tagLayout.performClick(), "/app/record");
    }

    /** Clicks past the app-wide click guard and shows the route the click started in its host. */
    public static Fragment open(Context from, Runnable click, String path) {
        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
        ShadowContextWrapper started = Shadow.extract(from);
        while (started.getNextStartedActivity() != null) { }
        click.run();
        ShadowLooper.idleMainLooper();
        Intent host = started.getNextStartedActivity();
        assertEquals(path, host.getStringExtra("KEY_FRAGMENT_NAME"));
        FatherActivity father = Robolectric.buildActivity(FatherActivity.class, host).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment shown = father.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(shown != null);
        return shown;
    }
}
