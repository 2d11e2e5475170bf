package app.audio.main.ui.fragment;

import com.obrodex.audiototext.ui.fragment.RCTestOcrFragment;

/**
 * Hilt_RCTestOcrFragment casts its generated component to this interface to inject the fragment.
 */
public interface RCTestOcrFragmentInjector {
    void injectRCTestOcrFragment(RCTestOcrFragment fragment);
}
