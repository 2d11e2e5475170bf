/*
 * Mirrors an observed Boolean onto a fragment, calling showLoading for true and hideLoading for
 * false; a null value fails on unboxing.
 */
package result;

import androidx.lifecycle.Observer;

import com.garsalix.frame.base.BetterBaseFragment;

public final class LoadingObserver
  implements Observer
{
  public final BetterBaseFragment fragment;

  @Override
  public final void onChanged(Object obj)
  {
    Boolean loading = (Boolean)obj;
    if (loading)
      this.fragment.showLoading();
    else
      this.fragment.hideLoading();
  }

  public LoadingObserver(BetterBaseFragment fragment)
  {
    this.fragment = fragment;
  }
}
