/*
 * Permission callback that points the caller's intent at the offline home screen and starts it
 * from the main activity.
 */
package app.activity.task;

import android.content.Intent;

import com.hd.trans.ui.activity.MainActivity;
import com.hd.trans.ui.activity.OfflineHomeActivity;
import com.hd.trans.utils.PermissionCallback;

public class OfflineHomeLauncher implements PermissionCallback {
    public final MainActivity activity;
    public final Intent intent;

    public OfflineHomeLauncher(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void doNext() {
        // The intent is the one built by the menu click and is reused as is, so any extras it
        // already carries reach the new screen. Only its target class is replaced.
        intent.setClass(activity, OfflineHomeActivity.class);
        activity.startActivity(intent);
    }
}
