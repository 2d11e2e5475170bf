package app.audio.main.ui.fragment;

import com.obrodex.audiototext.ui.fragment.CropMoreFragment;

/**
 * Hilt_CropMoreFragment casts its generated component to this interface to inject the fragment.
 */
public interface CropMoreFragmentInjector {
    void injectCropMoreFragment(CropMoreFragment fragment);
}
