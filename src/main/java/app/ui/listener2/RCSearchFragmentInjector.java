/*
 * Declares the hook through which RCSearchFragment receives its injected dependencies.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCSearchFragment;

public interface RCSearchFragmentInjector {
  void inject(RCSearchFragment fragment);
}
