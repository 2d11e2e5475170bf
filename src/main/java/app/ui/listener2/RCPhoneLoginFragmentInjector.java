/*
 * Declares the hook through which RCPhoneLoginFragment receives its injected dependencies.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCPhoneLoginFragment;

public interface RCPhoneLoginFragmentInjector {
  void inject(RCPhoneLoginFragment fragment);
}
