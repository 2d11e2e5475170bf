/*
 * LiveData observer for the text translate screen that hands each emitted TranslateRecord to the
 * fragment's HomeTextModel as its operate record.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateRecordObserver implements Observer {
    public final TextTranslateFragment fragment;

    @Override
    public final void onChanged(Object value) {
        TextTranslateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Values of any other type, and null, are ignored. Nothing happens while getHomeTextModel
        // returns null.
        if (value instanceof TranslateRecord) {
            TranslateRecord translateRecord = (TranslateRecord) value;
            HomeTextModel leftHomeTextModel = fragment.getHomeTextModel();
            if (leftHomeTextModel != null) {
                leftHomeTextModel.setOperateRecord(translateRecord);
            }
        }
    }

    public TranslateRecordObserver(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }
}
