/*
 * Receives the result of a launched activity. When the result code is 10101 and data is present,
 * it reads the History_index extra and makes the translate record at that index the model's
 * operate record.
 */
package app.ui.listener2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

import java.util.List;

public final class TranslateRecordResultCallback implements ActivityResultCallback<ActivityResult> {
    public final TextTranslateFragment fragment;

    public TranslateRecordResultCallback(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult value) {
        TextTranslateFragment fragment = this.fragment;
        ActivityResult result = value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any other result code, including a cancelled launch, leaves the model untouched.
        if (result.getResultCode() == 10101) {
            Intent data = result.getData();
            if (data != null) {
                HomeTextModel model = fragment.getHomeTextModel();
                if (model != null) {
                    // 根据返回的历史索引选中对应的翻译记录
                    TranslateRecord record = null;
                    LiveData listTranslateRecord = model.getListTranslateRecord();
                    if (listTranslateRecord != null) {
                        List records = (List) listTranslateRecord.getValue();
                        if (records != null) {
                            // If the extra is absent, the index defaults to 0, which picks the
                            // first record in the list.
                            record = (TranslateRecord) records.get(data.getIntExtra("History_index", 0));
                        }
                    }
                    // Runs even when the LiveData or its list is null; record then stays null and
                    // the operate record is cleared.
                    model.setOperateRecord(record);
                }
            }
        }
    }
}
