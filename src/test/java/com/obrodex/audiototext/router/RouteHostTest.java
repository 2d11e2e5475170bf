package com.obrodex.audiototext.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.global.Config;
import com.obrodex.audiototext.ui.activity.FatherActivity;
import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.analytics.GlobalStrings;
import app.ui.listener2.YdLaunchActivity;

/**
 * Fragment routes (the cashier /app/vipNew as RouterUtils.toCashier opens it, the start-up guide
 * /app/YD_LAUNCHE) land in the /app/common host (FatherActivity), which shows that fragment; the guide's
 * skip key opens the cashier.
 * Pending (src/test/pending): moves to src/test/java once RecognizeApp (the manifest's
 * application), Cashier2Fragment and YdLaunchActivity are in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteHostTest {

    @Test
    public void fragmentRoutesShowInCommonHost() {
        assertShownInHost("/app/vipNew", Cashier2Fragment.class);
        FatherActivity guide = assertShownInHost("/app/YD_LAUNCHE", YdLaunchActivity.class);
        // with cloud control off, the guide's skip key leaves it for the cashier, the skip as its entrance
        Config.cloudControlFlag = false;
        guide.findViewById(R.id.btn_action).performClick();
        assertEquals("/app/vipNew", shadowOf(guide).getNextStartedActivity().getStringExtra("KEY_FRAGMENT_NAME"));
        assertEquals("\u52a8\u753b\u5f15\u5bfc_\u8df3\u8fc7", GlobalStrings.INSTANCE.getStringOne());
    }

    private static FatherActivity assertShownInHost(String path, Class<?> fragment) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build(path).navigation(from);

        Intent host = shadowOf(from).getNextStartedActivity();
        assertEquals(FatherActivity.class.getName(), host.getComponent().getClassName());
        FatherActivity father = Robolectric.buildActivity(FatherActivity.class, host).setup().get();
        assertEquals(fragment, father.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
        return father;
    }
}
