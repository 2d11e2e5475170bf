/*
 * Receives a chosen language from LanguageSelectDialog and writes it into the
 * VoiceTranslateActivity's HomeVoiceModel. It goes into the source-language LiveData when isFrom
 * is true and into the target-language LiveData otherwise, and setValue then notifies that
 * LiveData's active observers.
 */
package app.ui.listener;

import androidx.lifecycle.MutableLiveData;

import app.translate.ui.dialog.LanguageSelectDialog;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.HomeVoiceModel;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

public final class LanguageSelectCallback implements LanguageSelectDialog.OnLanguageSelectListener {
    public final VoiceTranslateActivity activity;

    public LanguageSelectCallback(VoiceTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLanguageSelected(HuDunLanguage language, boolean isFrom) {
        VoiceTranslateActivity voiceTranslateActivity = this.activity;
        
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
        
        if (isFrom) {
            // If the model or the chosen LiveData is null, the selection is dropped without any
            // error.
            HomeVoiceModel model = voiceTranslateActivity.getHomeVoiceModel();
            if (model != null) {
                MutableLiveData<HuDunLanguage> fromLang = model.getFromLanguage();
                if (fromLang != null) {
                    // setValue is LiveData's main-thread setter, so this callback has to be
                    // invoked on the main thread.
                    fromLang.setValue(language);
                    return;
                }
            }
        } else {
            HomeVoiceModel model2 = voiceTranslateActivity.getHomeVoiceModel();
            if (model2 != null) {
                MutableLiveData<HuDunLanguage> toLang = model2.getToLanguage();
                if (toLang != null) {
                    toLang.setValue(language);
                }
            }
        }
    }
}
