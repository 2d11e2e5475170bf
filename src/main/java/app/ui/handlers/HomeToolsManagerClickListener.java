/*
 * Click handler for the manage button on the tools screen. It first sends a tracker event, then
 * opens the tools-manager route through ARouter. The fragment's current tool list goes to that
 * route as a serializable extra, and the click is reported to the auto-track helper at the end.
 */
package app.ui.handlers;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.obrodex.audiototext.model.bean.HomeMenu;
import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HomeToolsManagerClickListener implements View.OnClickListener {
    public final HomeToolsFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeToolsFragment homeToolsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeToolsFragment, "this$0");
        // Reports the click through the shared tracker listener with two fixed labels before any
        // navigation happens.
        TransInit.getTrackerListener().click("\u66f4\u591a\u5de5\u5177", "\u7ba1\u7406");
        BetterBaseActivity activity = homeToolsFragment.getBaseActivity();
        // The list comes straight from the fragment at click time, so the manager screen receives
        // the tools as they are at that moment.
        ArrayList<HomeMenu> arrayList = homeToolsFragment.getToolList();
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(arrayList, "list");
        // The list is passed as a Serializable extra under functionList, so every HomeMenu in it
        // must be serializable when the extras are written.
        ARouter.getInstance().build("/app/TOOLS_MANAGER_FRAGMENT").withSerializable("functionList", arrayList).navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public HomeToolsManagerClickListener(HomeToolsFragment fragment) {
        this.fragment = fragment;
    }
}
