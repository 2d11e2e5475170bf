/*
 * The class holds no state, so one shared instance can serve every view, and returning true marks
 * each event as handled.
 */
package app.ui.dialog2;

import android.view.MotionEvent;
import android.view.View;

/**
 * 消费所有触摸事件
 */
public final class ConsumeTouchListener2 implements View.OnTouchListener {
  public static final ConsumeTouchListener2 instance = new ConsumeTouchListener2();

  @Override
  public final boolean onTouch(View v, MotionEvent e) {
    return true;
  }
}
