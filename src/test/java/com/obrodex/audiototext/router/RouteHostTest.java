package com.obrodex.audiototext.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.activity.FatherActivity;
import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.listener2.YdLaunchActivity;

/**
 * Fragment routes (the cashier /app/vipNew as RouterUtils.toCashier opens it, the start-up guide
 * /app/YD_LAUNCHE) land in the /app/common host (FatherActivity), which shows that fragment.
 * Pending (src/test/pending): moves to src/test/java once RecognizeApp (the manifest's
 * application), Cashier2Fragment and YdLaunchActivity are in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteHostTest {

    @Test
    public void fragmentRoutesShowInCommonHost() {
        assertShownInHost("/app/vipNew", Cashier2Fragment.class);
        assertShownInHost("/app/YD_LAUNCHE", YdLaunchActivity.class);
    }

    private static void assertShownInHost(String path, Class<?> fragment) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build(path).navigation(from);

        Intent host = shadowOf(from).getNextStartedActivity();
        assertEquals(FatherActivity.class.getName(), host.getComponent().getClassName());
        FatherActivity father = Robolectric.buildActivity(FatherActivity.class, host).setup().get();
        assertEquals(fragment, father.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
    }
}
