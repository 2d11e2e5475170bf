/*
 * Drives the mine tab of HomeActivity2 with networking switched off, then checks which web address
 * each opened page loaded. Each page is reached through SettingPageTest.open, which clicks, checks
 * the route carried in KEY_FRAGMENT_NAME and builds the FatherActivity that shows it. The FAQ page
 * is hosted directly by a FatherActivity built from its route, and its feedback action is watched
 * on the application context.
 */
package com.obrodex.audiototext.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.activity.FatherActivity;
import com.obrodex.audiototext.ui.activity.HomeActivity2;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.obrodex.audiototext.ui.fragment.home.HomeProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The mine tab's feedback and customer-service rows open their web pages (offline, so the
 * pages load their addresses without the reachability check); the FAQ page's feedback action
 * opens the feedback form.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPageTest {

    @Test
    public void mineTabAndFaqOpenFeedbackAndCustomerService() {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        ShadowLooper.idleMainLooper();
        // A null active network is what makes the web pages load their address straight away, so
        // it is set before any of them opens.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeFragment tabs = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // This click switches to the mine tab, and its fragment is read back once the looper has
        // run.
        tabs.mDataBinding.tvValue.performClick();
        ShadowLooper.idleMainLooper();
        HomeProfileFragment mine = tabs.getHomeProfileFragment();

        RCSuggestionFragment feedback = (RCSuggestionFragment) SettingPageTest.open(home,
                () -> mine.mDataBinding.strikePriceText.performClick(), "/app/Suggestion");
        assertEquals("https://jinshuju.net/f/example", shadowOf(feedback.mDataBinding.webView).getLastLoadedUrl());
        RCQiyuFragment service = (RCQiyuFragment) SettingPageTest.open(home,
                () -> mine.mDataBinding.titleText.performClick(), "/app/qiyu");
        // The customer-service page is checked against its own url field rather than against a
        // fixed address.
        assertEquals(service.url, shadowOf(service.mDataBinding.webView).getLastLoadedUrl());

        FatherActivity faqHost = Robolectric.buildActivity(FatherActivity.class,
                new Intent().putExtra("KEY_FRAGMENT_NAME", "/app/CommonProblems")).setup().get();
        CommonProblemsFragment faq = (CommonProblemsFragment) faqHost.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Application app = RuntimeEnvironment.getApplication();
        // open watches activities started on the application, so the feedback form is expected to
        // be started through the application context.
        RCSuggestionFragment form = (RCSuggestionFragment) SettingPageTest.open(app, faq::onLoadingStart, "/app/Suggestion");
        assertEquals("https://jinshuju.net/f/example", shadowOf(form.mDataBinding.webView).getLastLoadedUrl());
    }
}
