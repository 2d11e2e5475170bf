/*
 * Called when the translate dialog delivers a record. It reads the file named by the record's
 * translate text, logs a tracker click, and then takes one of two paths. With a limit listener
 * set, it routes the storage permission request through that listener, passing a callback that
 * holds the read content and the dialog's voice view. Without one, it plays the content directly
 * when both permission checks pass.
 */
package app.ui.listener;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import app.analytics.StreamUtils;
import app.ui.dialog2.TranslateDialogFragment;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.R;
import com.hd.trans.ui.activity.PictureTransResultActivity;
import com.obrodex.audiototext.utils.PermissionHelper;

import java.io.FileInputStream;

public final class TranslateDialogCallback implements TranslateDialogFragment.ResultCallback {
    public final PictureTransResultActivity activity;

    public TranslateDialogCallback(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override
    public final void onResult(Dialog dialog, FileTranslateRecord fileTranslateRecord) {
        Dialog dialog2 = dialog;
        final PictureTransResultActivity pictureTransResultActivity = this.activity;
        String translateText = fileTranslateRecord.getTranslateText();
        String str = translateText;
        String readStream;
        try {
            // The record's translate text is used as a file path, so a missing file throws here,
            // before any view lookup or tracking.
            readStream = StreamUtils.readStream(new FileInputStream(str));
            View findViewById = dialog2.findViewById(R.id.voice_play_view);
            VoicePlayView voicePlayView = (VoicePlayView) findViewById;
            TransInit.getTrackerListener().click("拍照翻译", "语音播放");
            Limit4UseListenner limit4UseListenner = PictureTransResultActivity.limit4UseListener;
            if (limit4UseListenner != null) {
                // The permissions asked depend on the platform: API 33 and above asks for the
                // three media read permissions, and older versions ask for external storage read
                // and write.
                limit4UseListenner.interceptPermission(pictureTransResultActivity, 1041, Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new ReadContentPermissionCallback(pictureTransResultActivity, readStream, voicePlayView));
            } else if (PermissionHelper.INSTANCE.hasStoragePermissions(pictureTransResultActivity) && pictureTransResultActivity.checkPermission(1041)) {
                pictureTransResultActivity.playVoice(readStream, voicePlayView);
                pictureTransResultActivity.afterVoicePlay();
            }
        } catch (Throwable e) {
            // Every throwable, including a FileNotFoundException from opening the file, leaves
            // unwrapped through rethrowUnchecked.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
