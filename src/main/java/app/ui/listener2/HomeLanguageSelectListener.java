/*
 * Routes a language picked in the language dialog into the voice-translation fragment's shared
 * model. A source pick updates the from-language LiveData and a target pick updates the
 * to-language LiveData, so observers of those LiveData receive the change.
 */
package app.ui.listener2;

import androidx.lifecycle.MutableLiveData;

import app.translate.ui.dialog.LanguageSelectDialog;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.HomeVoiceModel;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

/**
 * VoiceTransFragment 语言选择监听器
 */
public final class HomeLanguageSelectListener implements LanguageSelectDialog.OnLanguageSelectListener {
        
        /**
         * The fragment whose model receives the choice. Its model is looked up on every call
         * rather than cached, so a model set on the fragment later is still found.
         */
        private final VoiceTransFragment fragment;
        
        public HomeLanguageSelectListener(VoiceTransFragment fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public final void onLanguageSelected(HuDunLanguage language, boolean isFrom) {
            VoiceTransFragment fragment = this.fragment;
            // isFrom picks the side: true writes the source language and false writes the target
            // language. A null model or a null LiveData drops the choice without any error.
            if (isFrom) {
                HomeVoiceModel homeVoiceModel = fragment.getHomeVoiceModel();
                if (homeVoiceModel != null) {
                    MutableLiveData<HuDunLanguage> fromLanguage = homeVoiceModel.getFromLanguage();
                    if (fromLanguage != null) {
                        // setValue is the main-thread setter of LiveData, so this callback is
                        // expected to arrive on the main thread.
                        fromLanguage.setValue(language);
                    }
                }
            } else {
                HomeVoiceModel homeVoiceModel = fragment.getHomeVoiceModel();
                if (homeVoiceModel != null) {
                    MutableLiveData<HuDunLanguage> toLanguage = homeVoiceModel.getToLanguage();
                    if (toLanguage != null) {
                        toLanguage.setValue(language);
                    }
                }
            }
        }
}
