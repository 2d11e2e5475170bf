/*
 * One click handler bound to a single activity and binding. Each click reads the current subtitle
 * text, so changes made after construction are picked up, and the auto-tracker call follows the
 * playback request.
 */
package app.ui.listener;

import android.view.View;

import app.ui.binding5.ReadBindingBase;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.TransReadingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Plays the translation currently in subtitleText, with ivVoiceTrans as the play control. The request goes
 * through playWithPermission.
 */
public final class TransReadClickListener implements View.OnClickListener {
    public final TransReadingActivity activity;
    public final ReadBindingBase binding;

    public TransReadClickListener(TransReadingActivity activity, ReadBindingBase binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        TransReadingActivity activity = this.activity;
        ReadBindingBase binding = this.binding;
        
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$dataBinding");
        
        // The text is read afresh on every click. An empty subtitle is passed on as an empty
        // string rather than being skipped here.
        String sourceText = binding.subtitleText.getText().toString();
        VoicePlayView ivVoiceTrans = binding.ivVoiceTrans;
        
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivVoiceTrans, "dataBinding.ivVoiceTrans");
        // playWithPermission is static and takes the activity explicitly; the trailing false is
        // forwarded unchanged.
        TransReadingActivity.playWithPermission(activity, sourceText, ivVoiceTrans, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
