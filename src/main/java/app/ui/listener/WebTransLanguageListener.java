/*
 * Sends a language chosen in the language dialog to the web translate screen's text model. It
 * updates the source language when isFrom is true and the target language otherwise.
 */
package app.ui.listener;

import androidx.lifecycle.MutableLiveData;

import app.translate.ui.dialog.LanguageSelectDialog;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.activity.WebTransActivity;

public final class WebTransLanguageListener implements LanguageSelectDialog.OnLanguageSelectListener {
    public final WebTransActivity activity;

    public WebTransLanguageListener(WebTransActivity activity) { this.activity = activity; }

    @Override
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean isFrom) {
        WebTransActivity owner = this.activity;
        if (isFrom) {
            HomeTextModel homeTextModel = owner.getHomeModel();
            MutableLiveData<HuDunLanguage> mutableLiveData = null;
            // With no model or no LiveData, the choice is silently dropped.
            if (homeTextModel != null) {
                mutableLiveData = homeTextModel.getLanguageFrom();
            }
            if (mutableLiveData != null) {
                mutableLiveData.setValue(huDunLanguage);
            }
            // The early return keeps a source choice from also being written as the target.
            return;
        }
        HomeTextModel homeTextModel2 = owner.getHomeModel();
        MutableLiveData<HuDunLanguage> mutableLiveData2 = null;
        if (homeTextModel2 != null) {
            mutableLiveData2 = homeTextModel2.getLanguageTo();
        }
        // The target side uses the same null guards before calling setValue.
        if (mutableLiveData2 != null) {
            mutableLiveData2.setValue(huDunLanguage);
        }
    }

}
