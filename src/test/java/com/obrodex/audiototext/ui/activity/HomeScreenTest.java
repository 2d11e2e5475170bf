package com.obrodex.audiototext.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.NewHomeFragment;
import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * /app/home: the first run opens the guide route; home shows its default tab (layout B: tab 6,
 * NewHomeFragment) and a tab click switches the child; later runs open the cashier for a non-VIP.
 * Pending (src/test/pending): moves to src/test/java once HomeActivity2 and HomeFragment's tabs
 * are in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void firstRunGuideDefaultTabAndTabSwitch() {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("/app/YD_LAUNCHE", shadowOf(home).getNextStartedActivity().getStringExtra("KEY_FRAGMENT_NAME"));

        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(6, fragment.getCurrentTab());
        assertTrue(shown(fragment) instanceof NewHomeFragment);

        fragment.mDataBinding.tabProfile.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(7, fragment.getCurrentTab());
        assertTrue(shown(fragment) instanceof HomeToolsFragment);
    }

    @Test
    public void laterRunOpensCashierForNonVip() {
        Preferences.INSTANCE.setRecordingEnabled(false);
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("/app/vipNew", shadowOf(home).getNextStartedActivity().getStringExtra("KEY_FRAGMENT_NAME"));
    }

    private static Fragment shown(HomeFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }
}
