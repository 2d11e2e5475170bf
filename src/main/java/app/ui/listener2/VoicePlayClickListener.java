package app.ui.listener2;

import android.view.View;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import core.app.main.databinding.FragmentTextTranslateBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that logs the tap and then plays the translation in the binding's playButton view.
 */
public final class VoicePlayClickListener implements View.OnClickListener {
    public final FragmentTextTranslateBinding binding;
    public final TextTranslateFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextTranslateFragment fragment = this.fragment;
        FragmentTextTranslateBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Logging comes first, so the tap is recorded even if playVoiceIfAllowed throws; a null playButton
        // fails its check before playback.
        TransInit.getTrackerListener().click("文本翻译", "译文播放");
        VoicePlayView voicePlayView = binding.playButton;
        Intrinsics.checkNotNullExpressionValue(voicePlayView, "vpvToVoice");
        fragment.playVoiceIfAllowed(voicePlayView, true, false, 1041);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VoicePlayClickListener(TextTranslateFragment textTranslateFragment, FragmentTextTranslateBinding textTranslateBinding) {
        this.fragment = textTranslateFragment;
        this.binding = textTranslateBinding;
    }
}
