/*
 * Receives a language picked in the dialog for UploadDocumentFragment, applies it to the
 * fragment's translate view model and saves the language name to the file translation preferences.
 */
package app.ui.listener2;

import app.translate.ui.dialog.LanguageSelectDialog;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.PreferenceMgr;
import com.obrodex.audiototext.ui.fragment.UploadDocumentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectListener2 implements LanguageSelectDialog.OnLanguageSelectListener {
    public final UploadDocumentFragment fragment;

    @Override // app.analytics.LanguageSelectDialog.OnLanguageSelectListener
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean z) {
        UploadDocumentFragment uploadDocumentFragment = this.fragment;
        Intrinsics.checkNotNullParameter(uploadDocumentFragment, "this$0");
        // The flag selects the side: true sets and saves the source language, false sets and saves
        // the target. For example, choosing a language with z false changes only the target.
        if (z) {
            LanguageViewModel translateViewModel = uploadDocumentFragment.getTranslateViewModel();
            // A null language throws here, before the view model or preferences are touched.
            Intrinsics.checkNotNull(huDunLanguage);
            translateViewModel.setLanguageFrom(huDunLanguage);
            PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage(huDunLanguage.getName());
            return;
        }
        LanguageViewModel translateViewModel2 = uploadDocumentFragment.getTranslateViewModel();
        Intrinsics.checkNotNull(huDunLanguage);
        translateViewModel2.setLanguageTo(huDunLanguage);
        PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage(huDunLanguage.getName());
    }

    public LanguageSelectListener2(UploadDocumentFragment uploadDocumentFragment) {
        this.fragment = uploadDocumentFragment;
    }
}
