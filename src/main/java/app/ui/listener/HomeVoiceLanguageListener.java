/*
 * Routes a language picked in the language dialog to the conversation translate screen's voice
 * model. It writes the source language when isFrom is true and the target language otherwise.
 */
package app.ui.listener;

import androidx.lifecycle.MutableLiveData;

import app.translate.ui.dialog.LanguageSelectDialog;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.HomeVoiceModel;
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;

public final class HomeVoiceLanguageListener implements LanguageSelectDialog.OnLanguageSelectListener {
    public final ConverTranslateActivity activity;

    public HomeVoiceLanguageListener(ConverTranslateActivity activity) { this.activity = activity; }

    @Override
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean isFrom) {
        ConverTranslateActivity owner = this.activity;
        if (isFrom) {
            HomeVoiceModel voiceModel = owner.getHomeVoiceModel();
            MutableLiveData<HuDunLanguage> mutableLiveData = null;
            // If the model or its LiveData is missing, the selection is dropped without error.
            if (voiceModel != null) {
                mutableLiveData = voiceModel.getFromLanguage();
            }
            if (mutableLiveData != null) {
                // setValue notifies active observers synchronously and, per LiveData, must run on
                // the main thread.
                mutableLiveData.setValue(huDunLanguage);
                return;
            }
            return;
        }
        HomeVoiceModel voiceModel2 = owner.getHomeVoiceModel();
        MutableLiveData<HuDunLanguage> mutableLiveData2 = null;
        if (voiceModel2 != null) {
            mutableLiveData2 = voiceModel2.getToLanguage();
        }
        // The target-language side uses the same null handling.
        if (mutableLiveData2 != null) {
            mutableLiveData2.setValue(huDunLanguage);
        }
    }

}
