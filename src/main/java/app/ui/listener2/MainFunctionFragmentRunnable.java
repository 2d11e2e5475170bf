/*
 * Adapts MainFunctionFragment's static handleRunnable to Runnable, so it can be posted with the
 * captured fragment as its argument.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.MainFunctionFragment;

public final class MainFunctionFragmentRunnable implements Runnable {
  public final MainFunctionFragment fragment;

  @Override
  public final void run() {
    MainFunctionFragment.handleRunnable(fragment);
  }

  public MainFunctionFragmentRunnable(MainFunctionFragment fragment) {
    this.fragment = fragment;
  }
}
