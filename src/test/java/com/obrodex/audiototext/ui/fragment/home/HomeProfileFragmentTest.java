/*
 * Starts HomeActivity2 with Robolectric and switches its HomeFragment to the mine tab by clicking
 * tvValue, then checks the guest labels. Next it clicks the common-problems row and builds
 * FatherActivity from the recorded intent to see which fragment that activity hosts. Main-looper
 * idles after each click let posted work run before anything is read.
 */
package com.obrodex.audiototext.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.activity.FatherActivity;
import com.obrodex.audiototext.ui.activity.HomeActivity2;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.obrodex.audiototext.ui.fragment.CommonProblemsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The mine tab (layout B, tab 8): a guest sees the login prompt and the unpaid membership line;
 * its common-problems row opens /app/CommonProblems in the fragment host.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeProfileFragmentTest {

    @Test
    public void mineTabShowsGuestAndOpensCommonProblems() {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Discards an intent that home may have started on its own at launch.
        shadowOf(home).getNextStartedActivity();
        HomeFragment tabs = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        tabs.mDataBinding.tvValue.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(8, tabs.getCurrentTab());
        HomeProfileFragment mine = tabs.getHomeProfileFragment();
        assertFalse(mine.isHidden());
        assertEquals("点击登录", mine.mDataBinding.nameText.getText().toString());
        assertEquals("开通会员", mine.mDataBinding.statusText.getText().toString());

        // past the app-wide click guard's last click, which an earlier test's clock may have left ahead
        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
        // Empties every recorded intent, including any left by the idle above, so the next read
        // returns the common-problems launch alone.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        mine.mDataBinding.topBar.performClick();
        ShadowLooper.idleMainLooper();
        // The intent names the route in its KEY_FRAGMENT_NAME extra. FatherActivity built from
        // that intent is expected to place CommonProblemsFragment in fragmentContainer.
        Intent host = shadowOf(home).getNextStartedActivity();
        assertEquals("/app/CommonProblems", host.getStringExtra("KEY_FRAGMENT_NAME"));
        FatherActivity father = Robolectric.buildActivity(FatherActivity.class, host).setup().get();
        assertEquals(CommonProblemsFragment.class, father.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
    }
}
