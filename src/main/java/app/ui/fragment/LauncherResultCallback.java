/*
 * Forwards an activity result to the callback held by an ActivityResultLauncher, logging each
 * result as it arrives.
 */
package app.ui.fragment;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garsalix.frame.base.ActivityResultLauncher;

import kotlin.jvm.functions.Function1;

public final class LauncherResultCallback implements ActivityResultCallback {
    public final ActivityResultLauncher launcher;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Log.d("ActivityResultLauncher", "onActivityCreate() called2");
        // The callback is read at delivery time, so one assigned after registration still gets the
        // result; with none set, the result is dropped.
        Function1 callback = launcher.callback;
        if (callback != null) {
            callback.invoke(result);
        }
    }

    public LauncherResultCallback(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }
}
