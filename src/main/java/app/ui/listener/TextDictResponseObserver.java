/*
 * Observer for a dictionary lookup response. When the response holds data, it opens a dictionary
 * popup near the last touch point that the text translation activity recorded.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.network.bean.trans.BaseResponse;
import com.obrodex.audiototext.model.bean.TransDictResponse;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

import app.ui.dialog2.TransDictPopup;

public final class TextDictResponseObserver implements Observer {
    public final TextTranslateActivity activity;

    public TextDictResponseObserver(TextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        // Responses with null data show nothing.
        if (response.getData() != null) {
            Object data = response.getData();
            TransDictResponse dictResponse = (TransDictResponse) data;
            // The popup receives touchX minus 45 and is shown at the raw touch point on the root
            // layout. For example, touchX 300.7 is truncated to 300, so the popup receives 255.
            new TransDictPopup(activity, (int) activity.touchX - 45, dictResponse, activity.getFromLanguage(),
                    new DictPopupListener(activity))
                    .showAtLocation(activity.getBinding().rootLayout, 0, (int) activity.touchX, (int) activity.touchY);
        }
    }
}
