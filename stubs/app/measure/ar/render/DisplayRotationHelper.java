package app.measure.ar.render;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.WindowManager;

/** Stand-in for the AR measure module's display-rotation watcher (see gl.MeasureRenderer): the display's current rotation. */
public class DisplayRotationHelper implements DisplayManager.DisplayListener {
    public final Context context;

    public DisplayRotationHelper(Context context) {
        this.context = context;
    }

    public int getRotation() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager, the rotation is reported as 0.
        return wm == null ? 0 : wm.getDefaultDisplay().getRotation();
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
    }
}
