/*
 * Click handler for the VIP badge on OfflineTranslateFragment's offline-pack entry. It stores a
 * source label in GlobalStrings, reports a button-click event, and routes to the cashier screen
 * with a source tag. The view click is passed to the analytics helper last, after navigation has
 * been requested.
 */
package app.ui.listener2;

import android.view.View;

import app.analytics.EventTracker;
import app.analytics.GlobalStrings;

import com.garsalix.frame.base.BetterBaseActivity;
import com.obrodex.audiototext.router.RouterUtils;
import com.obrodex.audiototext.ui.fragment.OfflineTranslateFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class OfflinePackVipClickListener implements View.OnClickListener {

    public final OfflineTranslateFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OfflineTranslateFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter("离线翻译包", "<set-?>");
        // The label goes into a shared singleton rather than into the navigation call, so any code
        // that later reads stringThree sees this value.
        GlobalStrings.INSTANCE.setStringThree("离线翻译包");
        // The event carries the same label as the global string, plus a fixed element name, a zero
        // index and the Button click type.
        EventTracker.INSTANCE.trackClick("离线翻译包", "", "", "vip标识", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        RouterUtils routerUtils = RouterUtils.INSTANCE;
        BetterBaseActivity activity = this$0.requireBaseActivity();
        Intrinsics.checkNotNull(activity);
        // The cashier is opened from the fragment's base activity with a fixed source tag that
        // differs from the label stored above.
        routerUtils.toCashier(activity, "离线翻译_VIP角标");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public OfflinePackVipClickListener(OfflineTranslateFragment fragment) {
        this.fragment = fragment;
    }
}
