package com.hd.trans.ui.listener;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Turns the sensor's device angle into the screen orientation it is nearest to (0, 90, 180 or
 * 270 degrees) and reports only changes of it.
 */
public class ScreenOrientationListener extends OrientationEventListener {

    public interface OnOrientationChangedListener {
        void onOrientationChanged(int screenOrientation);
    }

    private OnOrientationChangedListener listener;
    private int screenOrientation = -1;

    public ScreenOrientationListener(Context context) {
        super(context);
    }

    public void setOnOrientationChangedListener(OnOrientationChangedListener listener) {
        this.listener = listener;
    }

    /** The nearest of 0/90/180/270 to a device angle; -1 when the device lies flat. */
    public static int screenOrientationOf(int angle) {
        if (angle == ORIENTATION_UNKNOWN) {
            return -1;
        }
        return ((angle + 45) / 90 % 4) * 90;
    }

    @Override
    public void onOrientationChanged(int angle) {
        int orientation = screenOrientationOf(angle);
        if (orientation < 0 || orientation == screenOrientation) {
            return;
        }
        screenOrientation = orientation;
        if (listener != null) {
            listener.onOrientationChanged(orientation);
        }
    }
}
