/*
 * Declares the hook through which CropMoreFragment receives its injected dependencies.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.CropMoreFragment;

public interface CropMoreFragmentInjector {
  void inject(CropMoreFragment fragment);
}
