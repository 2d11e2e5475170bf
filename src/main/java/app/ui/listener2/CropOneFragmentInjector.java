/*
 * Declares one inject method that receives a CropOneFragment instance.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.CropOneFragment;

public interface CropOneFragmentInjector {
    void inject(CropOneFragment cropOneFragment);
}
