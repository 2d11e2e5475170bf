/*
 * Finds the three views of the mask fragment through the static id table and exposes them as final
 * fields. No variable, listener or expression is bound, so every override does nothing or returns
 * false. mapBindings returns four slots, with the root in slot 0 and the views in slots 1 to 3.
 */
package app.main.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * fragment_id_mask bound: the portrait mask, the wedding-photo mask (one of them shows) and the
 * container of the size menu. No variables.
 */
public class FragmentIdMaskBinding extends ViewDataBinding {
    /**
     * Each slot number must match the index cast in the private constructor. Adding a view needs a
     * new id here, a larger count in the call to mapBindings and a new cast.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_mask, 1);
        VIEW_IDS.put(R.id.iv_wedding_msk, 2);
        VIEW_IDS.put(R.id.fmlRecyclerview, 3);
    }

    public final ImageView ivMask;
    public final ImageView ivWeddingMsk;
    public final FrameLayout fmlRecyclerview;

    public FragmentIdMaskBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private FragmentIdMaskBinding(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0);
        ivMask = (ImageView) v[1];
        ivWeddingMsk = (ImageView) v[2];
        fmlRecyclerview = (FrameLayout) v[3];
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
