/*
 * Computes RCInnerCropOneFragment's scaleRatio from the measured height of the crop image and two
 * dimension resources, then loads the fragment's data list. It reads getMeasuredHeight, so its
 * result only means something after the crop image has been measured.
 */
package app.ui.listener2;

import app.ui.binding5.ActivityOcrScanBinding;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.fragment.RCInnerCropOneFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutHeightRunnable implements Runnable {

    public final ActivityOcrScanBinding container;
    public final RCInnerCropOneFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        RCInnerCropOneFragment this$0 = this.fragment;
        ActivityOcrScanBinding container = this.container;
        int i = RCInnerCropOneFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int dimensionPixelOffset = this$0.getResources().getDimensionPixelOffset(R.dimen.dp_35);
        int dimensionPixelOffset2 = this$0.getResources().getDimensionPixelOffset(R.dimen.dp_110);
        boolean booleanValue = this$0.isAddImageLazy.getValue().booleanValue();
        int extraHeight = dimensionPixelOffset2;
        if (booleanValue) {
            // The extra height doubles when isAddImageLazy holds true.
            extraHeight = dimensionPixelOffset2 * 2;
        }
        int measuredHeight = container.cropImage.getMeasuredHeight();
        // ratio = (2 × (extra − dp_35) + h) / h, and 1.0f forces float division. Example: dp_35 =
        // 35 px, dp_110 = 110 px, h = 600 px, flag false gives (150 + 600) / 600 = 1.25; with the
        // flag true it is (370 + 600) / 600 ≈ 1.62.
        this$0.scaleRatio = ((extraHeight - dimensionPixelOffset) * 2 + measuredHeight) * 1.0f / measuredHeight;
        // getDataList is called only after scaleRatio has been assigned.
        this$0.getDataList();
    }

    public LayoutHeightRunnable(RCInnerCropOneFragment fragment, ActivityOcrScanBinding container) {
        this.fragment = fragment;
        this.container = container;
    }
}
