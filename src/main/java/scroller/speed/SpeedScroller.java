/*
 * Smooth scroller whose speed comes from a static millisPerInch shared by every instance, and
 * whose vertical snap mode is fixed for each instance when it is constructed.
 */
package scroller.speed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SpeedScroller
  extends LinearSmoothScroller
{
  public static float millisPerInch;
  public int snapMode;

  public SpeedScroller(Context paramContext, int paramInt)
  {
    super(paramContext);
    this.snapMode = paramInt;
  }

  @Override
  public float calculateSpeedPerPixel(DisplayMetrics paramDisplayMetrics)
  {
    // Gives milliseconds per pixel: with millisPerInch at 100 on a 400 dpi screen, each pixel
    // takes 0.25 ms.
    return millisPerInch / paramDisplayMetrics.densityDpi;
  }

  @Override
  public int getVerticalSnapPreference()
  {
    return this.snapMode;
  }
}
