/*
 * LiveData observer for the save result on the conversation translation screen; a true value shows
 * a fixed toast and marks the activity as saved.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;

public final class SaveResultObserver implements Observer {
    public final ConverTranslateActivity activity;

    public SaveResultObserver(ConverTranslateActivity converTranslateActivity) {
        this.activity = converTranslateActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean saved = (Boolean) obj;
        // A false value changes nothing, so this observer can set the saved flag but never clears
        // it.
        if (saved) {
            ToastUtils.showNormal("\u4fdd\u5b58\u6210\u529f");
            activity.setSaved(true);
        }
    }
}
