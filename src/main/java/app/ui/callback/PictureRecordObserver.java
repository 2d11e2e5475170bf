/*
 * Observes the file translation record for a picture result screen, copying its file paths onto
 * the activity and its languages onto the PictureTransModel. It then either posts a
 * PictureTranslateTask after 2 s, when the activity has delayTranslate set, or shows the
 * change-picture tip and sets the result state to ready at once.
 */
package app.ui.callback;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.ui.bean.PictureTransModel;
import com.hd.trans.ui.activity.PictureTransResultActivity;

import app.base.kit.view.ViewUtils;

public final class PictureRecordObserver implements Observer {
    public final PictureTransResultActivity activity;
    public final PictureTransModel model;

    public PictureRecordObserver(PictureTransResultActivity pictureTransResultActivity, PictureTransModel pictureTransModel) {
        this.activity = pictureTransResultActivity;
        this.model = pictureTransModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PictureTransResultActivity activity = this.activity;
        PictureTransModel model = this.model;
        FileTranslateRecord record = (FileTranslateRecord) obj;
        activity.translateRecord = record;
        activity.originalFilePath = record.getOriginalFilePath();
        activity.translateFilePath = record.getTranslateFilePath();
        // The languages are set on the model before the branch, so the delayed task sees the
        // record's from/to pair.
        model.setLanguageFrom(record.getFileLanguageFrom());
        model.setLanguageTo(record.getFileLanguageTo());
        // The delay is posted on contentLayout's message queue, so the task runs on the UI thread.
        if (activity.delayTranslate) {
            activity.getDataBinding().contentLayout.postDelayed(new PictureTranslateTask(activity), 2000L);
        } else {
            TextView tipsChangePic = activity.getDataBinding().tvTipsChangePic;
            ViewUtils.setVisible(tipsChangePic, true);
            activity.updateResultState(true);
        }
    }
}
