/*
 * Touch listener that returns true for every event, consuming all touches on any view it is
 * attached to. One stateless shared instance serves all of them.
 */
package app.ui.dialog2;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener instance = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
