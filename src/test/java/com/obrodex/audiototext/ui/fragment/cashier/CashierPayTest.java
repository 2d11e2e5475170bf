/*
 * Runs the cashier's pay path from start to finish under Robolectric against ServerStandIn. A
 * router helper starts the fragment host, and the test drives the cashier fragment's package list
 * and pay row. It then polls the view model's payResult LiveData until it reports false. The same
 * session then opens the home activity and its membership tab, which pays the same way. The await
 * helper idles the main looper and sleeps between checks, so queued main-thread work has a chance
 * to run.
 */
package com.obrodex.audiototext.ui.fragment.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.router.RouterUtils;
import com.obrodex.audiototext.ui.activity.FatherActivity;
import com.obrodex.audiototext.ui.activity.HomeActivity2;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.obrodex.audiototext.ui.dialog.NoPaymentDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.account.user.session.UserSession;
import app.ui.binding5.MainBinding;
import app.ui.binding5.MainContentBinding;
import standin.ServerStandIn;

/**
 * The cashier (/app/vipNew) lists its packages and pay ways; pay goes through CashierViewModel to
 * PayManager, the pay stand-in answers unpaid, so the user stays non-VIP and home offers the unpaid order
 * (NoPaymentDialog); home tab 9 (layout B, CashierHomeFragment) pays the same way and also ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierPayTest {
    /**
     * Resets the global cloudControlFlag after the test, so later tests do not start with the
     * value this one left.
     */
    @After
    public void leave() {
        com.obrodex.audiototext.global.Config.cloudControlFlag = false; // the cashier the test opened holds it
    }

    @Test
    public void payEndsUnpaidAndHomeOffersTheOrder() throws Exception {
        // ServerStandIn is started before the cashier opens, because the cashier's account setup
        // and pay calls are answered through it.
        ServerStandIn.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // toCashier only records a started intent on the plain activity. Building FatherActivity
        // from that intent is what creates the cashier, which is then found in fragmentContainer.
        RouterUtils.INSTANCE.toCashier(from, "启动收银台");
        Intent host = shadowOf(from).getNextStartedActivity();
        FatherActivity father = Robolectric.buildActivity(FatherActivity.class, host).setup().get();
        Cashier2Fragment cashier = (Cashier2Fragment) father.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        MainContentBinding b = cashier.mDataBinding;
        // the cashier makes this device's account (not signed in) for a guest purchase
        assertTrue(await(() -> !android.text.TextUtils.isEmpty(UserSession.INSTANCE.getUserInfo().getUsertoken())));
        assertFalse(UserSession.INSTANCE.isLoggedIn());

        RecyclerView packages = b.rvPackage;
        // The list is measured and laid out by hand into a 1080x600 box, so the RecyclerView
        // creates its rows before children are counted. A count of 3 means all three packages fit.
        packages.measure(0, 0);
        packages.layout(0, 0, 1080, 600);
        assertEquals(3, packages.getChildCount());
        assertEquals("终身会员", ((TextView) packages.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(b.tvPayWechat.getText().length() > 0 && b.tvPayAli.getText().length() > 0);

        // The pay row starts payment, and await waits until payResult is FALSE rather than merely
        // non-null. A still-null value therefore keeps the loop polling.
        b.payLinearlayout.performClick();
        assertTrue(await(() -> Boolean.FALSE.equals(cashier.getMVm().getPayResult().getValue())));
        assertFalse(UserSession.INSTANCE.isVipActive());

        // A fresh HomeActivity2 plus one looper idle is enough for home to show NoPaymentDialog
        // for the unpaid order left by the payment above.
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NoPaymentDialog.INSTANCE.isAdded());

        HomeFragment homeTabs = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // tvExtra2 switches the home tabs to the VIP tab. The idle lets that switch finish before
        // the tab fragment is read.
        homeTabs.mDataBinding.tvExtra2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CashierHomeFragment vipTab = homeTabs.getCashierHomeFragment();
        assertTrue(vipTab.isVisible());
        assertTrue("an unpaid user sees the page", vipTab.mDataBinding.tvRank.isShown());
        RecyclerView vipPackages = vipTab.mDataBinding.rvFirst;
        ((MainBinding) vipTab.mDataBinding).titleView.performClick(); // the month package
        shadowOf(Looper.getMainLooper()).idle();
        // The list is laid out to 1080x1800 so that all three rows are created. Index 2 is the
        // month package, which the title click left selected.
        vipPackages.measure(0, 0);
        vipPackages.layout(0, 0, 1080, 1800);
        assertEquals(3, vipPackages.getChildCount());
        View month = vipPackages.getChildAt(2);
        assertEquals("1个月会员", ((TextView) month.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("￥68/月", ((TextView) month.findViewById(R.id.tv_new)).getText().toString());
        assertTrue(month.isSelected());
        // rlEmpty pays from this tab, and the same FALSE poll as above confirms that the second
        // attempt also ends unpaid.
        vipTab.mDataBinding.rlEmpty.performClick();
        assertTrue(await(() -> Boolean.FALSE.equals(vipTab.getMVm().getPayResult().getValue())));
        assertFalse(UserSession.INSTANCE.isVipActive());
    }

    /**
     * Checks done up to 200 times, idling the main looper and sleeping 25 ms between tries, so it
     * gives up after about 5 s. It returns the final check instead of throwing and leaves the
     * assertion to the caller.
     */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return done.getAsBoolean();
    }
}
