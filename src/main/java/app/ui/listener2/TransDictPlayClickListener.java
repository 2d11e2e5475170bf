/*
 * Click handler that plays the fragment's current queryText through its voice play view. It goes
 * through checkPermissionAndPlay with the fixed code 1040, then reports the click to analytics.
 */
package app.ui.listener2;

import android.view.View;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TransDictPlayClickListener implements View.OnClickListener {
    public final TransDictFragment fragment;

    @Override
    public final void onClick(View view) {
        TransDictFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        VoicePlayView voicePlayView = fragment.mDataBinding.voicePlayView;
        Intrinsics.checkNotNullExpressionValue(voicePlayView, "mDataBinding.voicePlayView");
        // queryText is read at click time, so it reflects the latest query rather than the one
        // current when the listener was created.
        fragment.checkPermissionAndPlay(voicePlayView, fragment.queryText, 1040);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TransDictPlayClickListener(TransDictFragment fragment) {
        this.fragment = fragment;
    }
}
