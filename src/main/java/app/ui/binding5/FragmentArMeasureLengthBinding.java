/*
 * Collects the eight views of the AR measuring screen into typed fields. The public constructor
 * asks mapBindings to walk the inflated tree once and place each view whose id appears in
 * sViewsWithIds at its mapped index. It then chains to the private constructor, which casts every
 * slot to its view type. The chaining is needed because the fields are final and only the private
 * constructor receives the array.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/fragment_ar_measure_length, the AR length and area measuring pages
 * (ArMeasureLengthFragment, ArMeasureAreaFragment): the container of the measuring view, the guide
 * tip, the step line, the result and the back, clear and camera keys.
 */
public class FragmentArMeasureLengthBinding extends UnboundLayoutBinding {
    /**
     * Indices run from 1 to 8, and slot 0 is never read by this class. Each index must equal the
     * position the private constructor casts. For example, R.id.tv_result at 5 becomes the result
     * TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tv_guide_tip, 2);
        sViewsWithIds.put(R.id.view_step, 3);
        sViewsWithIds.put(R.id.tv_step, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.btn_clear, 7);
        sViewsWithIds.put(R.id.btn_camera, 8);
    }

    @NonNull public final FrameLayout container;
    @NonNull public final TextView tvGuideTip;
    @NonNull public final LinearLayout viewStep;
    @NonNull public final TextView tvStep;
    @NonNull public final TextView tvResult;
    @NonNull public final ImageView btnBack;
    @NonNull public final TextView btnClear;
    @NonNull public final ImageView btnCamera;

    public FragmentArMeasureLengthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must exceed the largest index in sViewsWithIds, which is 8. Adding a
        // view needs a new map entry, a larger size and a new cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentArMeasureLengthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast must match the view's type in the layout, or construction fails with
        // ClassCastException. A view absent from the layout leaves its slot, and so its field,
        // null.
        container = (FrameLayout) bindings[1];
        tvGuideTip = (TextView) bindings[2];
        viewStep = (LinearLayout) bindings[3];
        tvStep = (TextView) bindings[4];
        tvResult = (TextView) bindings[5];
        btnBack = (ImageView) bindings[6];
        btnClear = (TextView) bindings[7];
        btnCamera = (ImageView) bindings[8];
    }
}
