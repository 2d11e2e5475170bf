/*
 * Observer that forwards each emitted TranslateRecord to the WebTransActivity's home model as that
 * model's operate record.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;
import com.obrodex.audiototext.ui.activity.WebTransActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebTransRecordObserver implements Observer {
    public final WebTransActivity activity;

    public WebTransRecordObserver(WebTransActivity webTransActivity) {
        this.activity = webTransActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebTransActivity webTransActivity = this.activity;
        Intrinsics.checkNotNullParameter(webTransActivity, "this$0");
        // Values of any other type, including null, are ignored rather than cast.
        if (obj instanceof TranslateRecord) {
            TranslateRecord translateRecord = (TranslateRecord) obj;
            HomeTextModel homeTextModel = webTransActivity.getHomeModel();
            // With no home model the record is dropped, and nothing in this observer delivers it
            // later.
            if (homeTextModel != null) {
                homeTextModel.setOperateRecord(translateRecord);
            }
        }
    }
}
