/*
 * Runs a phone-and-SMS login through PhoneLoginActivity against ServerStandIn. It then checks
 * persistence and sign-out by discarding LoginEntry and rebuilding it from stored preferences.
 * await is the polling helper that PayUnpaidTest also uses.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;
import com.bravotra.loginandpaylib.utils.AppContextHolder;
import com.obrodex.audiototext.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.login.ui.LastLoginStore;
import standin.ServerStandIn;

/** Phone number + SMS code against the stand-in; a wrong code is refused; the session outlives the entry; sign-out ends it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    /**
     * Polls done up to 200 times, idling the main looper and sleeping 25 ms between checks, so it
     * waits about 5 seconds at most. On timeout it returns quietly, leaving failure to the
     * caller's assertions. The final idle runs main-thread work posted just before done became
     * true.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsLoginPersistsAndSignOutEndsIt() throws Exception {
        ServerStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonUtils.init(app);
        AppContextHolder.getInstance().init(app);
        LastLoginStore.preferences = app.getSharedPreferences("loginLib", 0);
        LoginEntry.instance = null;
        String phone = "13800138000";
        ActivityController<PhoneLoginActivity> page = Robolectric.buildActivity(PhoneLoginActivity.class).setup();
        PhoneLoginActivity a = page.get();
        a.binding.etPhone.setText(phone);
        assertTrue(a.binding.tvGetCode.isEnabled());
        a.binding.tvGetCode.performClick();
        // The test waits for the countdown flag before asking ServerStandIn for the code it sent
        // to this phone.
        await(() -> a.isCountingDown);
        String sent = ServerStandIn.smsCodeSentTo(phone);

        // Picks a code certain to differ from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        a.binding.etCode.setText(sent.equals("000000") ? "111111" : "000000");
        a.binding.btnLogin.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.loginlib_sms_code_error), ShadowToast.getTextOfLatestToast());
        // A refused code keeps the page open and leaves the current user name different from the
        // phone number.
        assertFalse(a.isFinishing());
        assertNotEquals(phone, LoginEntry.getInstance().userInfoLiveData.getValue().getUsername());

        a.binding.etCode.setText(sent);
        a.binding.btnLogin.performClick();
        // A successful login is detected by the page finishing itself.
        await(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals(phone, LoginEntry.getInstance().userInfoLiveData.getValue().getUsername());

        LoginEntry.instance = null; // the app starts again: the account is read back
        // The rebuilt entry must come back logged in with the same phone, which shows that the
        // session was kept outside the discarded instance.
        UserInfo restored = LoginEntry.getInstance().userInfoLiveData.getValue();
        assertTrue(restored.isLogin());
        assertEquals(phone, restored.getUsername());

        // sign-out as the settings page does it
        LoginEntry.getInstance().userInfoLiveData.setValue(new UserInfo());
        // commit writes synchronously, so the entry rebuilt just below already sees the cleared
        // LibProfile preferences.
        AppContextHolder.getInstance().getContext().getSharedPreferences("LibProfile", 0).edit().clear().commit();
        LoginEntry.instance = null;
        assertNotEquals(phone, LoginEntry.getInstance().userInfoLiveData.getValue().getUsername());
        assertFalse(LoginEntry.getInstance().userInfoLiveData.getValue().isLogin());
    }
}
