/*
 * Permission callback that, when doNext runs, reads the given text aloud through the activity with
 * the supplied play view.
 */
package app.ui.listener;

import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;
import com.hd.trans.ui.activity.PictureTransResultActivity;

public final class ReadContentPermissionCallback implements PermissionCallback {
    public final PictureTransResultActivity activity;
    public final String readContent;
    public final VoicePlayView voicePlayView;

    public ReadContentPermissionCallback(PictureTransResultActivity activity, String readContent, VoicePlayView voicePlayView) {
        this.activity = activity;
        this.readContent = readContent;
        this.voicePlayView = voicePlayView;
    }

    @Override
    public final void doNext() {
        PictureTransResultActivity activity = this.activity;
        String readContent = this.readContent;
        VoicePlayView voicePlayView = this.voicePlayView;
        // Nothing happens unless the activity reports function 1041 as available, and
        // onFunctionUsed is called only after startReading.
        if (activity.isFunctionAvailable(1041)) {
            activity.startReading(readContent, voicePlayView);
            activity.onFunctionUsed();
        }
    }
}
