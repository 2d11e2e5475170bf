package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.CropMoreFragment;

import app.ui.binding5.CropMoreBinding;

/**
 * Computes the fragment's scaleRatio from the crop container's measured height. It must run after
 * layout, because a height of 0 makes the float division give Infinity or NaN.
 */
public final class CropMoreLayoutTask
implements Runnable {
    public final CropMoreFragment fragment;
    public final CropMoreBinding binding;

    public CropMoreLayoutTask(CropMoreFragment cropMoreFragment, CropMoreBinding cropMoreBinding) {
        this.fragment = cropMoreFragment;
        this.binding = cropMoreBinding;
    }

    @Override
    public final void run() {
        CropMoreFragment cropMoreFragment = this.fragment;
        CropMoreBinding cropMoreBinding = this.binding;
        int padding = cropMoreFragment.getResources().getDimensionPixelOffset(2131166523);
        int margin = cropMoreFragment.getResources().getDimensionPixelOffset(2131166213);
        // Example: margin 10 doubled to 20, padding 4, height 200 gives ((20 - 4) * 2 + 200) / 200
        // = 1.16.
        int effectiveMargin = cropMoreFragment.doubleMargin ? margin * 2 : margin;
        int measuredHeight = cropMoreBinding.cropContainer.getMeasuredHeight();
        // scale factor of the crop area once the margins are added to its height
        cropMoreFragment.scaleRatio = ((effectiveMargin - padding) * 2 + measuredHeight) * 1.0F / measuredHeight;
    }
}
