/*
 * Receives an activity result, logs a debug line, and passes the result to the launcher's
 * resultCallback function if one is set.
 */
package result;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garsalix.frame.base.ActivityResultLauncher;

import kotlin.jvm.functions.Function1;

public final class ActivityResultCallbackImpl
  implements ActivityResultCallback
{
  public final ActivityResultLauncher launcher;

  @Override
  public final void onActivityResult(Object obj)
  {
    ActivityResult result = (ActivityResult)obj;
    Log.d("ActivityResultLauncher", "onActivityCreate() called2");
    Function1 callback = this.launcher.resultCallback;
    // The callback is read on each result, so one assigned later still applies; with none set, the
    // result is dropped.
    if (callback != null)
      callback.invoke(result);
  }

  public ActivityResultCallbackImpl(ActivityResultLauncher launcher)
  {
    this.launcher = launcher;
  }
}
