package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.CropMoreFragment;

import app.ui.binding5.CropMoreBinding;

/**
 * Computes the fragment's scaleFactor from the crop container's measured height. It must run after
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
        // Example: margin 10, padding 4, height 200 gives ((10 - 4) * 2 + 200) / 200 = 1.06.
        int effectiveMargin = margin;
        int measuredHeight = cropMoreBinding.cropContainer.getMeasuredHeight();
        // scale factor of the crop area once the margins are added to its height
        cropMoreFragment.setScaleFactor(((effectiveMargin - padding) * 2 + measuredHeight) * 1.0F / measuredHeight);
    }
}
