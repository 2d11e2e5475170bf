package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.PhotoTransResultFragment;

/**
 * Injection hook for PhotoTransResultFragment's dependencies.
 */
public interface PhotoTransResultFragmentInjector {
  void inject(PhotoTransResultFragment photoTransResultFragment);
}
