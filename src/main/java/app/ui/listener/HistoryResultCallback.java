/*
 * Handles the result that comes back from the history screen. If the result code is 10101 and an
 * intent is present, the chosen history index picks a record from the model's translation list,
 * and that record becomes the model's operate record.
 */
package app.ui.listener;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;

import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryResultCallback implements ActivityResultCallback<ActivityResult> {
    public final TextTranslateActivity activity;

    public HistoryResultCallback(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        TextTranslateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent;
        // Any other result code, or a result with no intent, leaves the model unchanged.
        if (result.getResultCode() == 10101 && (intent = result.getData()) != null) {
            HomeTextModel homeTextModel = activity.getHomeTextModel();
            if (homeTextModel != null) {
                TranslateRecord record = null;
                LiveData listTranslateRecord = homeTextModel.getListTranslateRecord();
                if (listTranslateRecord != null) {
                    List value = (List) listTranslateRecord.getValue();
                    if (value != null) {
                        // If the History_index extra is missing, the index falls back to 0, and an
                        // index past the end of the list makes List.get throw. If the LiveData or
                        // its list is null, the operate record is set to null instead.
                        record = (TranslateRecord) value.get(intent.getIntExtra("History_index", 0));
                    }
                }
                homeTextModel.setOperateRecord(record);
            }
        }
    }
}
