package com.obrodex.audiototext.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.activity.HomeActivity2;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

import app.ui.binding5.HomePageBinding;
import app.ui.handlers.SearchFunc;

import com.obrodex.audiototext.ui.fragment.SettingPageTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;

/**
 * On the home tools tab the search bar opens /app/SEARCH_FUNC; typing a tool's name lists it
 * (two tools in turn) and tapping the last opens that tool.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsSearchTest {

    @Test
    public void searchBarFindsToolAndOpensIt() throws Exception {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment tabs = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        tabs.mDataBinding.tabProfile.performClick();
        ShadowLooper.idleMainLooper();
        HomeToolsFragment tools = null;
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeToolsFragment) tools = (HomeToolsFragment) f;
        }

        ToolsSearchFragment search = (ToolsSearchFragment) SettingPageTest.open(home,
                ((HomePageBinding) tools.binding).titleView::performClick, "/app/SEARCH_FUNC");
        // the page first restores the bar's text as its key, once its tool list is loaded; its
        // searches for that key end before a name is typed, or their results could land last
        String key = ((HomePageBinding) tools.binding).titleView.getText().toString();
        Job searches = (Job) ViewModelKt.getViewModelScope(search.getViewModel()).getCoroutineContext().get(Job.Key);
        settle(() -> search.getViewModel().getInitialized() && key.equals(search.mDataBinding.etSearch.getText().toString())
                && !searches.getChildren().iterator().hasNext());
        RecyclerView results = search.mDataBinding.rvResult;
        // two tools found by name (web translation, then text translation); the last one is opened
        for (int res : new int[] {0x7f11069c, 0x7f1106af}) {
            String name = search.getString(res);
            search.mDataBinding.etSearch.setText(name);
            settle(() -> results.getChildCount() > 0 && search.getHistoryAdapter().getItemCount() == 1
                    && name.equals(((SearchFunc) search.getHistoryAdapter().getItem(0)).getText()));
            assertEquals(1, results.getAdapter().getItemCount());
            assertEquals(name, ((SearchFunc) search.getHistoryAdapter().getItem(0)).getText());
        }
        assertTrue(search.mDataBinding.llOther.isShown());

        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
        results.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(search.requireActivity()).getNextStartedActivity();
        assertEquals(TextTranslateActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** Runs the main thread until done holds (the page's loads run on other threads). */
    static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
