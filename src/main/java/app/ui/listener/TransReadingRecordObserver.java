/*
 * Fills the reading screen from a file translation record. It stores the record on the activity,
 * reads the translated and original text files, and passes both texts to the activity as bilingual
 * text.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.TransReadingActivity;
import app.analytics.StreamUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.FileInputStream;

public final class TransReadingRecordObserver implements Observer {
    public final TransReadingActivity activity;

    public TransReadingRecordObserver(TransReadingActivity transReadingActivity) {
        this.activity = transReadingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TransReadingActivity activity = this.activity;
        FileTranslateRecord record = (FileTranslateRecord) obj;
        Limit4UseListenner limit4UseListenner = TransReadingActivity.Companion.getLimitListener();
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            Intrinsics.checkNotNull(record);
            activity.setFileRecord(record);
            // Both files must be read before any text is shown. If either read fails, the error is
            // caught and printed, leaving the record set on the activity but no new text on
            // screen.
            String strTranslate = StreamUtils.readStream(new FileInputStream(record.getTranslateText()));
            String strOriginal = StreamUtils.readStream(new FileInputStream(record.getOriginalText()));
            Intrinsics.checkNotNullExpressionValue(strOriginal, "strOriginal");
            Intrinsics.checkNotNullExpressionValue(strTranslate, "strTranslate");
            activity.setBilingualText(strOriginal, strTranslate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
