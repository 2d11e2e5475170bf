package app.measure.ar.render;

import android.view.MotionEvent;

/** Stand-in for the AR measure module's queued touch (see gl.MeasureRenderer). */
public class InputEvent {
    public int type;
    public MotionEvent motionEvent;
}
