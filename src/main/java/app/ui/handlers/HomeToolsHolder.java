/*
 * Keeps a reference to the tools fragment, set once in the constructor.
 */
package app.ui.handlers;

import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment;

public final class HomeToolsHolder {
  public final HomeToolsFragment fragment;

  public HomeToolsHolder(HomeToolsFragment fragment) {
    this.fragment = fragment;
  }
}
