/*
 * Sets up the camera screen's seek bars, applies the current system screen brightness to the
 * activity's window and shows that brightness on a seek bar. Any failure, including the checked
 * exception that reading the setting without a default can throw, is rethrown unwrapped.
 */
package app.ui.listener;

import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.obrodex.audiototext.ui.activity.CameraTranslateActivity;

import common.util.WindowUtils;

public final class CameraBrightnessTask implements Runnable {
    public final CameraTranslateActivity activity;

    public CameraBrightnessTask(CameraTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            CameraTranslateActivity activity = this.activity;
            activity.getDataBinding().exposureSeekBar.setMax(activity.getDataBinding().cameraPreview.getmCamera().getParameters().getMaxZoom());
            activity.getDataBinding().exposureSeekBar.setProgress(0);
            // System brightness (0..255) as a percentage
            int brightness = (int) (Settings.System.getInt(activity.getContentResolver(), "screen_brightness") * 1.0 / 255.0
                    * 100);
            Window window = WindowUtils.getWindow(activity);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Example: a system value of 128 gives 128 / 255 * 100 = 50.19, truncated to 50, so
            // the window brightness becomes 0.5 and the seek bar progress becomes 50.
            attributes.screenBrightness = brightness / 100.0F;
            // The window applies changed attributes only when they are set back, so editing the
            // returned params alone would have no effect.
            window.setAttributes(attributes);
            activity.getDataBinding().zoomSeekBar.setProgress(brightness);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from inside Runnable.run
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
