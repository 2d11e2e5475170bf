/*
 * Forwards a tap to the binder's voice-play action with five arguments: the phrase item, the row's
 * voicePlayViewChinese view, the boxed row index, and the current text of the textChinese and
 * textEnglish views.
 */
package app.home.menu;

import app.ui.binding5.PhraseItemBinding;

import android.view.View;

import com.obrodex.audiototext.model.bean.CommonPhraseBean;
import com.obrodex.audiototext.ui.view.VoicePlayView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function5;

public final class VoicePlayClickListener implements View.OnClickListener {
    public final PhraseModuleBinder binder;
    public final CommonPhraseBean.ModuleContentBean data;
    public final PhraseItemBinding binding;
    public final int index;

    public VoicePlayClickListener(PhraseModuleBinder binder, CommonPhraseBean.ModuleContentBean data, PhraseItemBinding binding, int index) {
        this.binder = binder;
        this.data = data;
        this.binding = binding;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        PhraseModuleBinder binder = this.binder;
        CommonPhraseBean.ModuleContentBean data = this.data;
        PhraseItemBinding binding = this.binding;
        int index = this.index;
        Function5 voicePlayAction = binder.getVoicePlayAction();
        if (voicePlayAction != null) {
            VoicePlayView voicePlayViewChinese = binding.voicePlayViewChinese;
            // Both texts are read from the views at tap time, not from the item, so the action
            // gets whatever the row currently shows. A null action skips this and only the
            // tracking runs.
            voicePlayAction.invoke(data, voicePlayViewChinese, Integer.valueOf(index), binding.textChinese.getText().toString(), binding.textEnglish.getText().toString());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
