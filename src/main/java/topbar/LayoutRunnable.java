/*
 * Reapplies the top bar's stored layout params to its left and right views. As a Runnable, it can
 * be posted to run once layout has settled.
 */
package topbar;

import com.garsalix.frame.views.title.CstTopBar;

public final class LayoutRunnable
  implements Runnable
{
  public final CstTopBar topBar;

  @Override
  public final void run()
  {
    this.topBar.leftView.setLayoutParams(this.topBar.leftParams);
    this.topBar.rightView.setLayoutParams(this.topBar.rightParams);
  }

  public LayoutRunnable(CstTopBar topBar)
  {
    this.topBar = topBar;
  }
}
