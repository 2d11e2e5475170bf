/*
 * Extends the seek bar with a switch that, when off, makes onTouchEvent report every touch as not
 * handled, so the user cannot drag it.
 */
package app.ui.binding5;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/** The quality bar of fragment_image_convert: setTouchable(false) leaves it to the preset buttons. */
public class TouchSeekBar extends AppCompatSeekBar {
  private boolean touchable = true;

  public TouchSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setTouchable(boolean touchable) {
    this.touchable = touchable;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // When touchable is false, the superclass never sees the event.
    return touchable && super.onTouchEvent(event);
  }
}
