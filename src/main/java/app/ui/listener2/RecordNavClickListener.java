/*
 * Click handler that opens the "/app/record" route from the fragment's host activity with
 * checkAllFiles true, ocrType OCR_ALL and a record extra of 1, then reports the click to the
 * auto-tracker.
 */
package app.ui.listener2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.model.bean.RCOcrType;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RecordNavClickListener implements View.OnClickListener {
    public final VoiceTransFragment fragment;

    @Override
    public final void onClick(View view) {
        BetterBaseFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BetterBaseActivity activity = fragment.getBaseActivity();
        RCOcrType type = RCOcrType.OCR_ALL;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(type, "ocrType");
        ARouter.getInstance().build("/app/record").withBoolean("checkAllFiles", true)
                .withSerializable("ocrType", type).withSerializable("record", 1).navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public RecordNavClickListener(VoiceTransFragment fragment) {
        this.fragment = fragment;
    }
}
