/*
 * Declares one injection method whose target is a ShareActivity.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.ShareActivity;

public interface ShareActivityInjector {
  void inject(ShareActivity target);
}
