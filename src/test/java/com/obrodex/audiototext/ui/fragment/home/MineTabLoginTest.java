/*
 * Takes a guest through phone login from the mine tab, with ServerStandIn answering, then restarts
 * the home screen and logs out from settings. Login state is read from LoginEntry's
 * userInfoLiveData, which the tab, the login activity and settings all use. The test therefore
 * checks the tab's labels after each change. openMineTab builds a new HomeActivity2 each time, and
 * the @After method resets the stored session, the cashier flag and the server so the next test
 * starts signed out.
 */
package com.obrodex.audiototext.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.activity.HomeActivity2;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.obrodex.audiototext.ui.fragment.RCSettingFragment;
import com.obrodex.audiototext.ui.fragment.SettingPageTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.LoginEntry;
import app.ui.dialog2.ConfirmPopup;
import org.robolectric.shadows.ShadowDialog;
import standin.ServerStandIn;

/** The mine tab's login prompt -> toLogin -> (one-key refused) phone login -> the tab shows the signed-in user; settings' logout signs out. */
@RunWith(RobolectricTestRunner.class)
public class MineTabLoginTest {
    @After
    public void out() {
        LoginEntry.getInstance().userInfoLiveData.setValue(new UserInfo());
        // The LibProfile preferences are cleared with commit, which writes synchronously, so the
        // stored account is gone before the next test begins.
        RuntimeEnvironment.getApplication().getSharedPreferences("LibProfile", 0).edit().clear().commit();
        com.obrodex.audiototext.global.Config.cloudControlFlag = false; // the cashier opened here is never closed
        ServerStandIn.stop();
    }

    @Test
    public void phoneLoginFromMineTabShowsUser() throws Exception {
        ServerStandIn.start();
        HomeProfileFragment mine = openMineTab();
        // the tab's VIP row opens the cashier, which makes this device's account: it is not signed in
        SettingPageTest.open(mine.requireActivity(), () -> mine.mDataBinding.emptyLayout.performClick(), "/app/vipNew");
        // Waits until the account made by the cashier has a username. isLogin staying false shows
        // that this account does not count as a sign-in.
        app.login.PhoneLoginTest.await(() -> !android.text.TextUtils.isEmpty(LoginEntry.getInstance().userInfoLiveData.getValue().getUsername()));
        assertFalse(LoginEntry.getInstance().userInfoLiveData.getValue().isLogin());
        assertEquals("点击登录", mine.mDataBinding.nameText.getText().toString());

        // Tapping the name starts PhoneLoginActivity, and the intent is read from the
        // application's shadow rather than from home's.
        mine.mDataBinding.nameText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());

        PhoneLoginActivity page = Robolectric.buildActivity(PhoneLoginActivity.class, next).setup().get();
        String phone = "13900139000";
        page.binding.etPhone.setText(phone);
        // Getting a code starts the countdown. The code ServerStandIn sent to this phone is then
        // typed in, and login finishes the activity.
        page.binding.tvGetCode.performClick();
        app.login.PhoneLoginTest.await(() -> page.isCountingDown);
        page.binding.etCode.setText(ServerStandIn.smsCodeSentTo(phone));
        page.binding.btnLogin.performClick();
        app.login.PhoneLoginTest.await(page::isFinishing);

        // After login, timeText shows the uid and the name no longer prompts to log in. The
        // membership line still offers membership because nothing was paid.
        assertTrue(LoginEntry.getInstance().userInfoLiveData.getValue().isLogin());
        String uid = String.valueOf(LoginEntry.getInstance().userInfoLiveData.getValue().getUid());
        assertEquals("ID:" + uid, mine.mDataBinding.timeText.getText().toString());
        assertNotEquals("点击登录", mine.mDataBinding.nameText.getText().toString());
        assertEquals("开通会员", mine.mDataBinding.statusText.getText().toString());

        LoginEntry.instance = null; // the app starts again: the mine tab shows the stored account
        HomeProfileFragment again = openMineTab();
        assertEquals("ID:" + uid, again.mDataBinding.timeText.getText().toString());

        // logout from the settings page: its confirm clears the session and the tab asks to log in again
        RCSettingFragment setting = (RCSettingFragment) SettingPageTest.open(again.requireActivity(),
                () -> again.mDataBinding.listLayout.performClick(), "/app/Setting");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.HOURS); // past the click guard
        // The logout tap shows a ConfirmPopup. Only one that is still showing is confirmed, since
        // ShadowDialog's list also holds dialogs shown earlier.
        setting.mDataBinding.loginOutViewSet.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof ConfirmPopup && d.isShowing()) ((ConfirmPopup) d).getMDataBinding().confirmButton.performClick();
        // Confirming signs out and finishes the settings host, and the restarted tab goes back to
        // the login prompt.
        assertFalse(LoginEntry.getInstance().userInfoLiveData.getValue().isLogin());
        assertTrue(setting.requireActivity().isFinishing());
        assertEquals("点击登录", again.mDataBinding.nameText.getText().toString());
    }

    /**
     * Each call makes a new home activity. The idle runs queued startup work, the discarded intent
     * is whatever home started by itself, and tvValue switches HomeFragment to the mine tab.
     */
    private static HomeProfileFragment openMineTab() {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home).getNextStartedActivity();
        HomeFragment tabs = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        tabs.mDataBinding.tvValue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tabs.getHomeProfileFragment();
    }
}
