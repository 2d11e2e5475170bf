package app.ui.listener2;

import android.view.View;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import app.ui.binding5.RecordDetailBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that logs the tap and then plays the translation in the binding's vpvToVoice view.
 */
public final class VoicePlayClickListener implements View.OnClickListener {
    public final RecordDetailBinding binding;
    public final TextTranslateFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextTranslateFragment fragment = this.fragment;
        RecordDetailBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Logging comes first, so the tap is recorded even if playVoice throws; a null vpvToVoice
        // fails its check before playback.
        TransInit.getTrackerListener().click("文本翻译", "译文播放");
        VoicePlayView voicePlayView = binding.vpvToVoice;
        Intrinsics.checkNotNullExpressionValue(voicePlayView, "vpvToVoice");
        fragment.playVoice(voicePlayView, true, false, 1041);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VoicePlayClickListener(TextTranslateFragment textTranslateFragment, RecordDetailBinding recordDetailBinding) {
        this.fragment = textTranslateFragment;
        this.binding = recordDetailBinding;
    }
}
