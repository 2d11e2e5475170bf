package app.audio.main.ui.fragment;

import com.obrodex.audiototext.ui.fragment.PhotoTransResultFragment;

/**
 * Hilt_PhotoTransResultFragment casts its generated component to this interface to inject the fragment.
 */
public interface PhotoTransResultFragmentInjector {
    void injectPhotoTransResultFragment(PhotoTransResultFragment fragment);
}
