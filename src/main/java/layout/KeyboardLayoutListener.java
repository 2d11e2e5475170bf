/*
 * Resizes the owner's view to the window's visible height whenever that height changes. A hidden
 * strip taller than a quarter of the root height is treated as the keyboard.
 */
package layout;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * 键盘高度监听
 */
public final class KeyboardLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  public final KeyboardHolder owner;

  @Override
  public final void onGlobalLayout()
  {
    Rect localRect = new Rect();
    this.owner.view.getWindowVisibleDisplayFrame(localRect);
    int i = localRect.bottom - localRect.top;
    if (i != this.owner.lastHeight)
    {
      int j = this.owner.view.getRootView().getHeight();
      int k = j - i;
      // Example: with a root of 2000 and a visible height of 1200, k is 800, which exceeds 500, so
      // the height becomes 1200.
      if (k > j / 4)
        this.owner.params.height = (j - k);
      else
        this.owner.params.height = j;
      this.owner.view.requestLayout();
      this.owner.lastHeight = i;
    }
  }

  public KeyboardLayoutListener(KeyboardHolder owner)
  {
    this.owner = owner;
  }
}
