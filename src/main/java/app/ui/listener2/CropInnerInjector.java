/*
 * Declares the hook through which an RCCropImageInnerFragment has its dependencies injected.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCCropImageInnerFragment;

public interface CropInnerInjector {
    void inject(RCCropImageInnerFragment fragment);
}
