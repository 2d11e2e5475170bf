/*
 * Opens TextTranslateActivity when the view on the phrase translation sub-page is clicked, using
 * the fragment's host activity as the launching context, and then reports the click to Sensors
 * Data auto-tracking.
 */
package app.ui.listener2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;
import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PhraseTransOpenClickListener implements View.OnClickListener {
    public final PhraseTransSubFragment fragment;

    @Override
    public final void onClick(View view) {
        BetterBaseFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Context context = owner.requireBaseActivity();
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, TextTranslateActivity.class);
        // The new-task flag makes Android apply its new-task launch rules when it places the
        // translation screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PhraseTransOpenClickListener(PhraseTransSubFragment fragment) {
        this.fragment = fragment;
    }

}
