/*
 * Receives the history screen's result for WebTransActivity and turns the returned row index back
 * into a TranslateRecord. It acts only on result code 10101, and only when the intent is non-null
 * and a HomeTextModel is present. The index stored under History_index is looked up in the model's
 * current translate-record list, and the record found there becomes the model's operate record.
 */
package app.ui.listener;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;

import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.activity.WebTransActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistorySelectResultCallback implements ActivityResultCallback<ActivityResult> {
    public final WebTransActivity activity;

    public HistorySelectResultCallback(WebTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        WebTransActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        ActivityResult historyResult = result;
        int resultCode = historyResult.getResultCode();

        // 仅处理历史记录页返回的结果码
        if (resultCode != 10101) {
            return;
        }

        Intent data = historyResult.getData();
        if (data == null) return;

        HomeTextModel model = activity.getHomeModel();
        if (model == null) return;

        LiveData<List<TranslateRecord>> listLiveData = model.getListTranslateRecord();
        // The LiveData may hold no value yet, and a model may return no LiveData; either way the
        // list becomes null.
        List<TranslateRecord> historyList = listLiveData != null ? listLiveData.getValue() : null;

        // A missing extra falls back to 0, which selects the first record.
        int index = data.getIntExtra("History_index", 0);
        TranslateRecord selectedRecord = historyList != null ? historyList.get(index) : null;
        // When the list is null the operate record is set to null, not left as it was.
        model.setOperateRecord(selectedRecord);
    }
}
