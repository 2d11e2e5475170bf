package com.obrodex.audiototext.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/**
 * A fragment route opened like RouterUtils.toCashier opens it (/app/vipNew) lands in the
 * /app/common host (FatherActivity), which shows that fragment.
 * Pending (src/test/pending): moves to src/test/java once RecognizeApp (the manifest's
 * application) and Cashier2Fragment are in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteHostTest {

    @Test
    public void fragmentRouteShowsInCommonHost() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/app/vipNew").navigation(from);

        Intent host = shadowOf(from).getNextStartedActivity();
        assertEquals(FatherActivity.class.getName(), host.getComponent().getClassName());
        FatherActivity father = Robolectric.buildActivity(FatherActivity.class, host).setup().get();
        assertTrue(father.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof Cashier2Fragment);
    }
}
