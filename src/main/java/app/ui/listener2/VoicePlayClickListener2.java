package app.ui.listener2;

import android.view.View;

import app.ui.binding5.VoicePlayBinding;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.model.bean.TransDictBean;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import RJJk.PWwWSp.ZUJf.wugQ_2;

/**
 * Play button handler for a vocabulary item. It hands the word as text, together with that item's
 * player view, to the fragment's shared play routine.
 */
public final class VoicePlayClickListener2 implements View.OnClickListener {
    public final VocalBookFragment fragment;
    public final VoicePlayBinding dataBinding;
    public final TransDictBean data;

    public VoicePlayClickListener2(VocalBookFragment vocalBookFragment, VoicePlayBinding voicePlayBinding, TransDictBean transDictBean) {
        this.fragment = vocalBookFragment;
        this.dataBinding = voicePlayBinding;
        this.data = transDictBean;

    }

    @Override
    public final void onClick(View it) {
        VocalBookFragment vocalBookFragment = this.fragment;
        VoicePlayBinding voicePlayBinding = this.dataBinding;
        TransDictBean it1 = this.data;
        wugQ_2.cJBB(vocalBookFragment, "this$0");
        wugQ_2.cJBB(voicePlayBinding, "$dataBinding");
        wugQ_2.cJBB(it1, "$data");
        VoicePlayView voicePlayer = voicePlayBinding.voicePlayer;
        wugQ_2.HtRB(voicePlayer, "dataBinding.ivVoicePlay");
        // Playback is started before the click is reported to tracking.
        VocalBookFragment.onPlayClick(vocalBookFragment, voicePlayer, String.valueOf(it1.getWord()), 1040);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
