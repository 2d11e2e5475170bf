/*
 * Opens the vocabulary book from the dictionary page. The click is first reported to the tracker
 * registered with TransInit under a fixed pair of labels, then ARouter navigates to the vocal book
 * route from the host activity, and finally Sensors Data auto-tracking records the click.
 */
package app.ui.listener2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.hd.trans.ui.base.TransInit;
import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TransDictVocalBookClickListener implements View.OnClickListener {
    public final TransDictFragment fragment;

    @Override
    public final void onClick(View view) {
        BetterBaseFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Two separate trackers see this click: this custom one before navigation, and Sensors
        // Data after it.
        TransInit.getTrackerListener().click("智能词典", "生词本");
        BetterBaseActivity context = owner.requireBaseActivity();
        Intrinsics.checkNotNullParameter(context, "context");
        ARouter.getInstance().build("/app/VOCAL_BOOK").navigation(context);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TransDictVocalBookClickListener(TransDictFragment fragment2) {
        this.fragment = fragment2;
    }

}
