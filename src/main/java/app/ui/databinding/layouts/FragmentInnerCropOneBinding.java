/*
 * Binds the inner crop page's picture, Lottie scan animation, rotate button and confirm button
 * into final fields, each found once by ID. The layout has no variables, so the binding hooks do
 * nothing.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrodex.audiototext.R;

/** fragment_inner_crop_one bound (RCInnerCropOneFragment): the picture, its scanning animation, turn and confirm. */
public class FragmentInnerCropOneBinding extends ViewDataBinding {
    /**
     * Slots 1 to 4 for mapBindings, with slot 0 being the root, so 5 slots in all.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.crop_image, 1);
        IDS.put(R.id.lav_crop_one, 2);
        IDS.put(R.id.btn_rotate, 3);
        IDS.put(R.id.btn_confirm, 4);
    }

    public final ImageView cropImage;
    public final LottieAnimationView lavCropOne;
    public final TextView btnRotate;
    public final TextView btnConfirm;

    public FragmentInnerCropOneBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, IDS));
    }

    /**
     * The casts tie the layout to these types: lav_crop_one must be a LottieAnimationView and both
     * buttons TextViews, or construction throws.
     */
    private FragmentInnerCropOneBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        cropImage = (ImageView) v[1];
        lavCropOne = (LottieAnimationView) v[2];
        btnRotate = (TextView) v[3];
        btnConfirm = (TextView) v[4];
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
