/*
 * Share callback for the picture translation result dialog. It logs a share click and reads the
 * original and translated text from the dialog's two fields. If both are empty it shows a toast;
 * otherwise it shares them as a text file through the activity's share manager. The file is named
 * after the current local time as yyyyMMdd_HHmmss, so two shares within the same second get the
 * same name.
 */
package app.ui.listener;

import android.app.Dialog;
import android.widget.TextView;

import com.hd.trans.R;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.share.ShareTextFileManager;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.ui.activity.PictureTransResultActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.analytics.DateTextUtils;
import app.ui.dialog2.TranslateDialogFragment;
import app.util.text.join.JoinHelper;

public final class PictureResultShareCallback implements TranslateDialogFragment.ResultCallback {
    public final PictureTransResultActivity activity;

    public PictureResultShareCallback(PictureTransResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Dialog d, FileTranslateRecord record) {
        TransInit.getTrackerListener().click("\u62cd\u7167\u7ffb\u8bd1", "\u5206\u4eab");
        // Both fields are looked up by id on the dialog at each call, so the dialog has to contain
        // et_origin and et_result as TextViews.
        String origin = ((TextView) d.findViewById(R.id.et_origin)).getText().toString();
        String result = ((TextView) d.findViewById(R.id.et_result)).getText().toString();
        // Sharing goes ahead when at least one of the two texts is non-empty.
        if (JoinHelper.isEmptyText(origin) && JoinHelper.isEmptyText(result)) {
            ToastUtils.showNormal(activity.getResources().getString(2131822058));
        } else {
            ((ShareTextFileManager) activity.shareManager.getValue())
                    .shareTextFile(DateTextUtils.buildShareText(origin, result),
                    new SimpleDateFormat("yyyyMMdd_HHmmss").format(Long.valueOf(new Date().getTime())), 7);
        }
    }
}
