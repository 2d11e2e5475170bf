/*
 * Opens the vocal book screen from a TransDictFragment. On click it takes the fragment's base
 * activity as the navigation context, routes to the /app/VOCAL_BOOK path through ARouter, and then
 * reports the click to Sensors auto-tracking.
 */
package app.ui.listener2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class VocalBookNavigateClickListener implements View.OnClickListener {
    public final TransDictFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BetterBaseFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BetterBaseActivity activity = fragment.getBaseActivity();
        // If the fragment returns no base activity, this throws and no navigation happens.
        Intrinsics.checkNotNullParameter(activity, "context");
        // The route string must match the path under which the target screen is registered with
        // ARouter.
        ARouter.getInstance().build("/app/VOCAL_BOOK").navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VocalBookNavigateClickListener(TransDictFragment transDictFragment) {
        this.fragment = transDictFragment;
    }
}
