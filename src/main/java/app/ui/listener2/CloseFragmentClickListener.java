/*
 * Click handler that closes the screen hosting a TransDictFragment: it finishes the fragment's
 * base activity, then reports the click to the analytics helper.
 */
package app.ui.listener2;

import android.view.View;

import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CloseFragmentClickListener implements View.OnClickListener {
    public final TransDictFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BetterBaseFragment betterBaseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(betterBaseFragment, "this$0");
        // The analytics call below runs only after finish() returns; if the fragment is null, the
        // check above throws first and nothing is tracked.
        betterBaseFragment.requireBaseActivity().finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CloseFragmentClickListener(TransDictFragment transDictFragment) {
        this.fragment = transDictFragment;
    }
}
