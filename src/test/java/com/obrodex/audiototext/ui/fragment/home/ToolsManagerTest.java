/*
 * Drives the home activity under Robolectric from the tools tab to the tools manager page. There
 * it removes one common tool and adds another, then checks Preferences and, once home comes back,
 * the tools tab. Views are found by walking RecyclerView children, so the test relies on the tall
 * h3000dp screen laying all rows out at once. Clicks that must pass the click guard go through
 * click. The order pause/stop, edit, confirm, restart follows home being covered by the manager
 * and then shown again.
 */
package com.obrodex.audiototext.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.model.bean.HomeMenu;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.HomeActivity2;
import com.obrodex.audiototext.ui.activity.HomeFragment;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.home.ui.binding.FunctionManagerItemBinding;
import app.ui.binding5.HomePageBinding;
import app.ui.binding5.ListBinding3;
import app.ui.binding5.ListItemBinding;

import com.obrodex.audiototext.ui.fragment.SettingPageTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The tools tab's manage button opens /app/TOOLS_MANAGER_FRAGMENT; a tool added there to the
 * common tools is saved in Preferences.homeMenus and shown by the tools tab on return.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ToolsManagerTest {

    @Test
    public void addedToolIsSavedAndShownInCommonTools() throws Exception {
        // setup() takes the activity to resumed; idling afterwards runs posted fragment work so
        // HomeFragment sits in fragmentContainer.
        ActivityController<HomeActivity2> home = Robolectric.buildActivity(HomeActivity2.class).setup();
        ShadowLooper.idleMainLooper();
        HomeFragment tabs = (HomeFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The click on tabProfile is what puts HomeToolsFragment among the tab fragment's
        // children; idling runs that transaction.
        tabs.mDataBinding.tabProfile.performClick();
        ShadowLooper.idleMainLooper();
        HomeToolsFragment tools = null;
        // The last HomeToolsFragment found is kept; if there is none, tools stays null and the
        // rvFun lookup below fails.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeToolsFragment) tools = (HomeToolsFragment) f;
        }
        View manage = null;
        RecyclerView rv = ((HomePageBinding) tools.binding).rvFun;
        // Of the rvFun rows, the last one holding a shown tv_manage view is kept as the manage
        // button.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(R.id.tv_manage);
            if (v != null && v.isShown()) manage = v;
        }
        assertNotNull(manage);

        ToolsManagerFragment manager = (ToolsManagerFragment) SettingPageTest.open(home.get(), manage::performClick, "/app/TOOLS_MANAGER_FRAGMENT");
        // Home is paused and stopped as it would be under the manager page, so the later restart
        // brings it back the usual way.
        home.pause().stop();
        RecyclerView list = ((ListBinding3) manager.binding).itemList;
        // the common tools are full (9): the first one is removed, then another tool is added
        FunctionManagerItemBinding common = null, row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            // For each ListItemBinding row, common becomes the binding of the first item in its
            // inner recycler, so the last such row wins.
            if (b instanceof ListItemBinding) common = DataBindingUtil.getBinding(((ListItemBinding) b).recycler.getChildAt(0));
        }
        HomeMenu removed = common.getMenu();
        // Tapping ivAdd on a tool already in the common tools takes it out, which the next assert
        // checks in functionList.
        click(common.ivAdd);
        assertFalse(manager.functionList.contains(removed));
        // Stops at the first FunctionManagerItemBinding row whose ivAdd is shown and whose menu is
        // not the one just removed, so the removed tool is not simply put back.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (b instanceof FunctionManagerItemBinding && ((FunctionManagerItemBinding) b).ivAdd.isShown()
                    && !removed.equals(((FunctionManagerItemBinding) b).getMenu())) {
                row = (FunctionManagerItemBinding) b;
            }
        }
        HomeMenu added = row.getMenu();
        // The tool is not on the tab beforehand, so finding it there later shows it came from the
        // save.
        assertFalse(tools.getToolList().contains(added));
        click(row.ivAdd);
        // ivAdd hides once the tool has joined the common tools.
        assertFalse(row.ivAdd.isShown());
        // tvRight confirms: the list goes to Preferences and the manager's activity finishes, as
        // the next three asserts check.
        click(((ListBinding3) manager.binding).tvRight);

        assertTrue(Preferences.INSTANCE.getHomeMenus().contains(added));
        assertFalse(Preferences.INSTANCE.getHomeMenus().contains(removed));
        assertTrue(manager.requireActivity().isFinishing());
        // Advancing the clock an hour lets delayed work posted by the confirm run before home
        // returns.
        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
        home.restart().start().resume();
        ShadowLooper.idleMainLooper();
        ArrayList<HomeMenu> shown = tools.getToolList();
        // The added tool comes last in the shown list, after the tools kept from before.
        assertEquals(added, shown.get(shown.size() - 1));
        assertFalse(shown.contains(removed));
    }

    /** Clicks past the app-wide click guard. */
    static void click(View v) {
        // An hour of idle moves the clock past the click guard so performClick is not dropped.
        // Idling afterwards runs what the click posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }
}
