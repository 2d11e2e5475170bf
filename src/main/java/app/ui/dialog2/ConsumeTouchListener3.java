/*
 * One shared, stateless instance: a view given it reports every touch as handled, so that view's
 * own touch handling never runs.
 */
package app.ui.dialog2;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener3 implements View.OnTouchListener {
    public static final ConsumeTouchListener3 INSTANCE = new ConsumeTouchListener3();

    // Consumes every touch event
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
