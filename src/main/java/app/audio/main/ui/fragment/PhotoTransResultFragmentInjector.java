/*
 * Declares a single hook that passes a PhotoTransResultFragment to an implementation for
 * dependency injection.
 */
package app.audio.main.ui.fragment;

import com.obrodex.audiototext.ui.fragment.PhotoTransResultFragment;

/**
 * Injection hook for PhotoTransResultFragment's dependencies.
 */
public interface PhotoTransResultFragmentInjector {
  /**
   * The implementing class decides what is set on the fragment that is passed in.
   */
  void injectPhotoTransResultFragment(PhotoTransResultFragment photoTransResultFragment);
}
