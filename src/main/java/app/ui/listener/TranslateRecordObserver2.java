/*
 * LiveData observer that accepts any emitted object and, only when it is a TranslateRecord, passes
 * it to the activity's HomeTextModel as the operate record. Other types are ignored.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

final public class TranslateRecordObserver2 implements Observer<Object> {
    public final TextTranslateActivity activity;

    public TranslateRecordObserver2(TextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // instanceof is false for null, so a null emission is skipped; a missing model is skipped
        // just below.
        if (obj instanceof TranslateRecord) {
            TranslateRecord record = (TranslateRecord) obj;
            HomeTextModel model = activity.getHomeTextModel();
            if (model != null) {
                model.setOperateRecord(record);
            }
        }
    }
}
