/*
 * Chronometer tick listener that ignores every tick; the shared INSTANCE lets callers install it
 * without creating a new object.
 */
package app.ui.listener2;

import android.widget.Chronometer;

public final class EmptyChronometerListener implements Chronometer.OnChronometerTickListener {

    public static final EmptyChronometerListener INSTANCE = new EmptyChronometerListener();

    @Override
    public void onChronometerTick(Chronometer it) {
        // No-op
    }
}
