/*
 * Receives a file translation record for the picture result screen. It copies the record and its
 * original and translated file paths onto the activity, and the record's language pair onto the
 * model, then shows the result. When the activity's delayDisplay flag is set, showing is left to
 * DelayedResultTask two seconds later; otherwise the change-picture tip is made visible and the
 * result is shown at once.
 */
package app.ui.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.ui.bean.PictureTransModel;
import com.hd.trans.ui.activity.PictureTransResultActivity;

import com.obrodex.audiototext.utils.CommonUtils;

public final class PictureRecordObserver implements Observer {
    public final PictureTransResultActivity activity;
    public final PictureTransModel model;

    public PictureRecordObserver(PictureTransResultActivity activity, PictureTransModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onChanged(Object obj) {
        PictureTransResultActivity activity = this.activity;
        PictureTransModel model = this.model;
        FileTranslateRecord record = (FileTranslateRecord) obj;
        activity.translateRecord = record;
        activity.originalFilePath = record.getOriginalFilePath();
        activity.translateFilePath = record.getTranslateFilePath();
        model.setLanguageFrom(record.getFileLanguageFrom());
        model.setLanguageTo(record.getFileLanguageTo());
        if (activity.delayDisplay) {
            activity.getDataBinding().contentView.postDelayed(new DelayedResultTask(activity), 2000L);
        } else {
            TextView tipsView = activity.getDataBinding().tvTipsChangePic;
            CommonUtils.setVisible(tipsView, true);
            activity.showResult(true);
        }
    }
}
