/*
 * Receives the outcome of a permission request made by the voice home screen. A full grant starts
 * recording with the stored flag, gated by the same 1027 limit check as the intercept callback. A
 * refused request goes to the shared denial handler, and a partial grant is ignored.
 */
package app.activity.task;

import com.hd.trans.ui.activity.VoiceHomeActivity2;

import java.util.List;

import app.module.core.common.permission.PermissionListener;
import app.trans.core.util.PermissionHelper2;

public class PermissionResultCallback implements PermissionListener {
    public final boolean enabled;
    public final VoiceHomeActivity2 activity;

    public PermissionResultCallback(VoiceHomeActivity2 activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void onGranted(int permsRequestCode) {
        if (activity.checkLimit(1027)) {
            activity.startRecording(enabled);
        }
    }

    /**
     * Only the denied case acts here. Starting the recording is left to onGranted.
     */
    @Override
    public void onRequestResult(boolean isGranted, int requestCode, List<String> perms) {
        if (!isGranted) {
            PermissionHelper2.handlePermissionDenied(activity);
        }
    }

    @Override
    public void onPartGranted(int permsRequestCode, List<String> perms) {
    }
}
