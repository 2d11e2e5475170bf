/*
 * Drives one Alipay (PayWay.ZFB) payment for the lifetime package under Robolectric against
 * ServerStandIn and checks that it ends unpaid. Setup initialises the app contexts, resets
 * LoginEntry, gives PayManager the application and a live activity, then registers a virtual user
 * and waits for its info. A PayCallback records the callbacks in order. The test expects a pending
 * report followed by a failed completion carrying the order number, then a pay-failed toast and no
 * active VIP.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.config.PayWay;
import com.bravotra.loginandpaylib.utils.AppContextHolder;
import com.obrodex.audiototext.global.BPackageForever;
import com.obrodex.audiototext.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.login.callback3.PayCallback;
import app.login.request.LoginRequests;
import app.login.ui.ActivityStack;
import app.login.ui.LastLoginStore;
import app.oaid.config.ThemeConfig;
import standin.ServerStandIn;

/** An Alipay attempt for the lifetime package places an order with the stand-in and ends unpaid, with the pay-failed message. */
@RunWith(RobolectricTestRunner.class)
public class PayUnpaidTest {
    @Test
    public void alipayAttemptEndsUnpaid() throws Exception {
        ServerStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonUtils.init(app);
        AppContextHolder.getInstance().init(app);
        LastLoginStore.preferences = app.getSharedPreferences("loginLib", 0);
        // Clearing the singleton means the next getInstance starts from a new entry instead of
        // state left behind by another test.
        LoginEntry.instance = null;
        LoginEntry.getInstance().loginConfig = new ThemeConfig();
        PayManager pay = PayManager.getInstance();
        pay.application = app;
        // Robolectric's setup() takes the activity through create, start and resume before it
        // becomes ActivityStack's current activity.
        ActivityStack.getInstance().activityRef = new WeakReference<>(Robolectric.buildActivity(Activity.class).setup().get());
        // The registration's user info is published to the LiveData when the response arrives, and
        // await then idles the main looper until haveUserData holds.
        LoginRequests.getInstance().registerVirtual(true).subscribe(r -> LoginEntry.getInstance().userInfoLiveData.setValue(r.getUserinfo()));
        PhoneLoginTest.await(() -> LoginEntry.getInstance().userInfoLiveData.getValue().haveUserData());

        List<String> outcomes = new ArrayList<>();
        pay.payListener = new PayCallback() {
            @Override public void onPayComplete(PayWay payWay, String orderNo, boolean success) { outcomes.add("complete " + success + " " + orderNo); }
            @Override public void onPayPending(String orderNo, boolean success) { outcomes.add("pending " + success); }
            @Override public void onPayError(PayWay payWay, String message) { outcomes.add("error"); }
        };
        pay.startPay(PayWay.ZFB, BPackageForever.INSTANCE.getAmountEncrypt());
        // Two callbacks are expected. await gives up after 200 polls, so a flow that never reports
        // falls through to the assertions and fails there.
        PhoneLoginTest.await(() -> outcomes.size() >= 2);

        assertEquals("pending true", outcomes.get(0));
        // The completion must name the same order number PayManager kept, and success must be
        // false because nothing was paid.
        assertEquals("complete false " + pay.orderNo, outcomes.get(1));
        assertNotNull(pay.orderNo);
        assertEquals(app.getString(R.string.loginlib_pay_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(LoginEntry.getInstance().userInfoLiveData.getValue().isVipActive());
    }
}
