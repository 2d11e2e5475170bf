/*
 * Observer for a file translation record on the result screen. It stores the record on the
 * activity and pushes its source and target languages into the data model. It then reads the
 * original and translated text files named by the record and shows them in two text views. Both
 * views are set only after both reads succeed, so a failure opening or reading either file leaves
 * both unchanged.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import app.analytics.StreamUtils;
import kotlin.jvm.internal.Intrinsics;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.obrodex.audiototext.ui.activity.TextFileTranslateResultActivity;

import java.io.FileInputStream;

/**
 * 实时监测文件结果翻译，并更新UI
 */
public final class TranslateResultObserver implements Observer {

    public final TextFileTranslateResultActivity activity;

    public TranslateResultObserver(TextFileTranslateResultActivity textFileTranslateResultActivity) {
        this.activity = textFileTranslateResultActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TextFileTranslateResultActivity activity = this.activity;
        FileTranslateRecord it = (FileTranslateRecord) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Intrinsics.checkNotNullParameter(it, "<set-?>");
        activity.setFileTranslateRecord(it);
        // The languages are set before the file reads, so they update even when reading the text
        // files fails.
        activity.getDataModel().getLanguageFrom().setValue(it.getTextLanguageFrom());
        activity.getDataModel().getLanguageTo().setValue(it.getTextLanguageTo());
        // originalText and translateText are used as file paths, and each is opened with
        // FileInputStream rather than shown directly.
        String jsonObjectOri = activity.getFileTranslateRecord().getOriginalText();
        String jsonObjectTrans = activity.getFileTranslateRecord().getTranslateText();
        try {
            FileInputStream originalStream = new FileInputStream(jsonObjectOri);
            FileInputStream translateStream = new FileInputStream(jsonObjectTrans);
            // inputStreamTrans holds the original file's text and goes to timeText, while
            // inputStreamOri holds the translated file's text.
            String inputStreamTrans = StreamUtils.readStream(originalStream);
            Intrinsics.checkNotNullExpressionValue(inputStreamTrans, "toString(isOriginal)");
            String inputStreamOri = StreamUtils.readStream(translateStream);
            Intrinsics.checkNotNullExpressionValue(inputStreamOri, "toString(isTranslate)");
            activity.getBinding().timeText.setText(inputStreamTrans);
            activity.getBinding().durationText.setText(inputStreamOri);
        } catch (Exception d) {
            d.printStackTrace();
        }
    }
}
