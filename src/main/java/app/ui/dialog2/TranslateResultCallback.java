/*
 * Receives text translation results for a translate dialog fragment. On the four-argument
 * completion, it stores the text as the view model summary and shows it in resultText. It then
 * sets the record's languages, saves the record to the database and writes the text to the file at
 * the record's translate text path. The other completion and startTranslate do nothing, and a
 * failure only shows a toast.
 */
package app.ui.dialog2;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.network.component.TextTranslateCallback;
import com.hd.trans.utils.ToastUtils;

import app.analytics.StreamUtils;

import java.io.FileOutputStream;
import java.io.IOException;

public class TranslateResultCallback implements TextTranslateCallback {
    public final TranslateDialogFragment host;

    public TranslateResultCallback(TranslateDialogFragment host) {
        this.host = host;
    }

    @Override
    public void startTranslate() {
    }

    @Override
    public void onTranslateCompleted(String sourceText, String sourceLanguageCode, String targetLanguageCode, boolean isTranscribe) {
        host.viewModel.summary = sourceText;
        host.resultText.setText(sourceText);
        host.record.setTextLanguageFrom(host.viewModel.targetLanguage);
        host.record.setTextLanguageTo(host.viewModel.sourceLanguage);

        DataBaseMgr.getInstance().updateFileTranslateRecord(host.record);

        try {
            StreamUtils.writeString(sourceText, new FileOutputStream(host.record.getTranslateText()));
        } catch (IOException e) {
            // A write failure is rethrown unchecked, after the database update has already
            // happened.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onTranslateCompleted(String sourceText, String sourceLanguageCode, String targetLanguageCode, String caseNumber, boolean supportPhoneticTranscription) {

    }

    @Override
    public void onTranslateFailed(int errorCode, String message) {
        ToastUtils.showNormal("翻译失败");
    }
}
