/*
 * Callback contract that hands an RCCropTranFragment to its implementer.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCCropTranFragment;

public interface CropTranFragmentCallback {
    void onCropFragment(RCCropTranFragment fragment);
}
