/*
 * Callback that starts recording on the voice home screen with the stored flag, but only when the
 * activity's limit check for code 1027 passes.
 */
package app.activity.task;

import com.hd.trans.ui.activity.VoiceHomeActivity2;
import com.hd.trans.utils.PermissionCallback;

public class PermissionInterceptCallback implements PermissionCallback {
    public final boolean enabled;
    public final VoiceHomeActivity2 activity;

    public PermissionInterceptCallback(VoiceHomeActivity2 activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void doNext() {
        // When checkLimit returns false, the call ends without recording.
        if (activity.checkLimit(1027)) {
            activity.startRecording(enabled);
        }
    }
}
