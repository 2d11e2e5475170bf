/*
 * Result callback for the translate dialog that first dismisses the dialog when one is given, then
 * stops audio if the activity's voice player is playing. Playback is stopped in two places: the
 * player implementation, and the activity's playingView widget if that widget still reports
 * playing. Finally, if playingView is the view found under the given id in the dismissed dialog,
 * the activity's reference is cleared so it no longer points into the closed dialog.
 */
package app.ui.listener;

import android.app.Dialog;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.widgets.VoicePlayView;
import com.hd.trans.ui.activity.PictureTransResultActivity;

import java.util.Objects;

import app.ui.dialog2.TranslateDialogFragment;

final public class FileRecordDialogCallback implements TranslateDialogFragment.ResultCallback {
    public final PictureTransResultActivity activity;

    public FileRecordDialogCallback(PictureTransResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Dialog dialog, FileTranslateRecord fileTranslateRecord) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // When the player is idle, neither the playing view nor the activity's reference to it is
        // touched.
        if (activity.getVoicePlayHelper().getPlayerImp().isPlaying()) {
            activity.getVoicePlayHelper().getPlayerImp().stopPlay();
            VoicePlayView playingView = activity.playingView;
            if (playingView != null && playingView.isPlaying()) {
                VoicePlayView currentView = activity.playingView;
                if (currentView != null) {
                    currentView.stopPlay();
                }
            }
            // Forget the playing view if it belongs to the dismissed dialog
            if (dialog != null && Objects.equals(dialog.findViewById(2131299100), activity.playingView)) {
                activity.playingView = null;
            }
        }
    }
}
