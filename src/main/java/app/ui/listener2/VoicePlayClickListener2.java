/*
 * Click handler for a word's play button in a VocalBookFragment. It passes the VoicePlayView from
 * the item binding and the word text to the fragment's static onPlayClick, then reports the click
 * to Sensors Data. The fragment, binding and word are captured when the listener is built.
 */
package app.ui.listener2;

import android.view.View;

import app.ui.binding5.VoicePlayBinding;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.model.bean.TransDictBean;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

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
        // Each captured value is checked before use, and a null one throws before playback is
        // started.
        Intrinsics.checkNotNullParameter(vocalBookFragment, "this$0");
        Intrinsics.checkNotNullParameter(voicePlayBinding, "$dataBinding");
        Intrinsics.checkNotNullParameter(it1, "$data");
        VoicePlayView voicePlayer = voicePlayBinding.voicePlayer;
        Intrinsics.checkNotNullExpressionValue(voicePlayer, "dataBinding.ivVoicePlay");
        // String.valueOf turns a null word into the text "null" rather than failing. 1040 is
        // passed unchanged as onPlayClick's last argument.
        VocalBookFragment.onPlayClick(vocalBookFragment, voicePlayer, String.valueOf(it1.getWord()), 1040);
        // Tracking runs after onPlayClick returns, so a throw from playback skips the analytics
        // call.
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
