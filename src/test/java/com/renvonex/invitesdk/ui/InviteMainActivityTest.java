/*
 * Drives the invite page while ServerStandIn answers its server calls. The first test taps share
 * as a guest and logs in on the phone login screen with the SMS code ServerStandIn recorded. It
 * then checks that the page builds a link carrying its invite code and a QR bitmap, and that the
 * QR button opens the dialog. The second test sets a user name directly and checks that the open
 * share panel is gone after re-creation.
 */
package com.renvonex.invitesdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;
import com.obrodex.audiototext.global.InviteInterfaceImpl;
import com.obrodex.audiototext.ui.activity.HomeActivity2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.invite.core.InviteInterfaceHolder;
import app.invite.sdk.config.UserConfig;
import app.login.LoginEntry;
import app.login.PhoneLoginTest;
import invite.sdk.core.util.ClickUtil;
import standin.ServerStandIn;

/** A guest's share asks for login; once signed in, the page gets its invite code and QR from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InviteMainActivityTest {
    @After
    public void out() {
        // Login state and the LibProfile file outlive a test; resetting them makes the next test
        // start as a guest, and the user name set by the second test is emptied too.
        LoginEntry.getInstance().userInfoLiveData.setValue(new UserInfo());
        RuntimeEnvironment.getApplication().getSharedPreferences("LibProfile", 0).edit().clear().commit();
        ServerStandIn.stop();
        UserConfig.INSTANCE.setUserName("");
    }

    @Test
    public void guestLogsInThenGetsInviteCodeAndQr() throws Exception {
        ServerStandIn.start();
        Application ap = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(HomeActivity2.class).setup(); // the app runs (its home keeps the session's user current)
        ShadowLooper.idleMainLooper();
        // Each getNextStartedActivity call removes one started intent, so this loop empties the
        // queue; the intent read after the share tap is then the login screen's.
        while (shadowOf(ap).getNextStartedActivity() != null) { }
        InviteInterfaceHolder.instance().setInviteInterface(new InviteInterfaceImpl(ap));
        ActivityController<InviteMainActivity> c = Robolectric.buildActivity(InviteMainActivity.class).setup();
        InviteMainActivity page = c.get();
        PhoneLoginTest.await(() -> page.viewModel.getInviterListLiveData().getValue() != null); // the opening fetch is over
        Thread.sleep(100);
        page.dataBinding.btnShare.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("当前活动需登录参加", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(ap).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), login.getComponent().getClassName());

        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class, login).setup().get();
        phone.binding.etPhone.setText("13700137000");
        phone.binding.tvGetCode.performClick();
        // The code is read only once the countdown has begun, after the code request was made.
        PhoneLoginTest.await(() -> phone.isCountingDown);
        phone.binding.etCode.setText(ServerStandIn.smsCodeSentTo("13700137000"));
        phone.binding.btnLogin.performClick();
        PhoneLoginTest.await(phone::isFinishing);

        // Closing the login screen brings the page back to the front; pausing and resuming plays
        // that part before the QR wait.
        c.pause().resume();
        PhoneLoginTest.await(() -> page.getQrCodeBitmap() != null);
        assertTrue(page.getInviteLink().contains("invitecode=" + page.viewModel.getInvitecodeLiveData().getValue().getInvitecode()));
        assertNotNull(page.getQrCodeBitmap());

        Thread.sleep(700); // the invite screens drop a tap within 600 ms of the last
        page.dataBinding.btnQrCode.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("bottom_dialog"));
    }

    /** The share panel open while the page is re-created (a rotation) closes instead of crashing the page. */
    @Test
    public void sharePanelOpenOnRotationCloses() {
        ServerStandIn.start();
        ActivityController<InviteMainActivity> c = Robolectric.buildActivity(InviteMainActivity.class).setup();
        // A non-empty name makes the share tap open the panel, not the login screen a guest gets
        // above.
        UserConfig.INSTANCE.setUserName("u1");
        // lastClickTime is static and may hold a recent tap from an earlier test; 0 lets this tap
        // past the 600 ms guard.
        ClickUtil.lastClickTime = 0;
        c.get().dataBinding.btnShare.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(c.get().getSupportFragmentManager().findFragmentByTag("bottom_dialog"));
        // recreate builds a new activity, so c.get() from here on returns the new instance.
        c.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("bottom_dialog"));
    }
}
