/*
 * Permission callback that points the caller-supplied intent at the photo translation screen and
 * starts it from the main activity.
 */
package app.activity.task;

import android.content.Intent;

import com.hd.trans.ui.activity.MainActivity;
import com.hd.trans.ui.activity.PictureTransActivity;
import com.hd.trans.utils.PermissionCallback;

public class PictureTransLauncher implements PermissionCallback {
    public final MainActivity activity;
    public final Intent intent;

    public PictureTransLauncher(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    /**
     * Reuses the intent built by the menu click. Its target class is overwritten, and any extras
     * already set on it are kept.
     */
    @Override
    public void doNext() {
        // 照片翻译
        intent.setClass(activity, PictureTransActivity.class);
        activity.startActivity(intent);
    }
}
