/*
 * Click listener that plays the word of one dictionary entry through that row's voice-play view.
 */
package app.ui.listener2;

import android.view.View;

import app.ui.binding5.AbsVoicePlayBinding;
import kotlin.jvm.internal.Intrinsics;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.model.bean.TransDictBean;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VocalBookPlayClickListener implements View.OnClickListener {
    public final VocalBookFragment fragment;
    public final AbsVoicePlayBinding dataBinding;
    public final TransDictBean bean;

    /**
     * Captures the fragment, the row binding and the entry when the row is bound, so each listener
     * plays its own word.
     */
    public VocalBookPlayClickListener(VocalBookFragment vocalBookFragment, AbsVoicePlayBinding absVoicePlayBinding, TransDictBean transDictBean) {
        this.fragment = vocalBookFragment;
        this.dataBinding = absVoicePlayBinding;
        this.bean = transDictBean;
    }

    @Override
    public final void onClick(View view) {
        VocalBookFragment vocalBookFragment = this.fragment;
        AbsVoicePlayBinding absVoicePlayBinding = this.dataBinding;
        TransDictBean transDictBean = this.bean;
        // Each captured reference is checked first; any null throws before playback starts.
        Intrinsics.checkNotNullParameter(vocalBookFragment, "this$0");
        Intrinsics.checkNotNullParameter(absVoicePlayBinding, "$dataBinding");
        Intrinsics.checkNotNullParameter(transDictBean, "$data");
        VoicePlayView voicePlayView = absVoicePlayBinding.ivVoicePlay;
        // Throws if the binding has no ivVoicePlay view, so onPlayClick never gets a null view.
        Intrinsics.checkNotNullExpressionValue(voicePlayView, "dataBinding.ivVoicePlay");
        // Calls the fragment's static helper with the play view, the word as text and the fixed
        // value 1040; the click is tracked only after this call returns.
        VocalBookFragment.onPlayClick(vocalBookFragment, voicePlayView, String.valueOf(transDictBean.getWord()), 1040);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
