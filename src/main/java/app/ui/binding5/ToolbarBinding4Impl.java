/*
 * Wires the v_toolbar4 layout into its base binding. One pass over the hierarchy finds ten views
 * by ID and hands them to the base constructor, with null for each slot this layout lacks. A
 * single dirty flag tracks whether a rebind is pending, but executeBindings only clears it,
 * because the binding has no variables or observed fields.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.obrodex.audiototext.R;

/**
 * Binding of layout/v_toolbar4. ReNewVipDialog: the renewal countdown in four texts, the two pay-way rows (layoutBottom WeChat, layoutTop Alipay) with their marks, pay (buttonAction) and close (buttonBack); the dialog sets the clicks itself.
 */
public class ToolbarBinding4Impl extends ToolbarBinding4 {
    private static final int[] IDS = {R.id.button_back, R.id.button_action, R.id.image_left, R.id.image_right, R.id.layout_top, R.id.layout_bottom, R.id.text_title, R.id.text_subtitle, R.id.text_third, R.id.text_fourth};
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number is the array position plus one, because mapBindings keeps slot 0 for
        // the root. For example, R.id.button_back maps to 1 and R.id.text_fourth to 10.
        for (int i = 0; i < IDS.length; i++) {
            sViewsWithIds.put(IDS[i], i + 1);
        }
    }


    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarBinding4Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is IDS.length + 1, which is 11, so every mapped slot from 0 to 10 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length + 1, null, sViewsWithIds));
    }

    private ToolbarBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The arguments must match the base constructor's parameter order exactly. A null shifted
        // by one position would cast a view to the wrong type or leave a field null.
        super(bindingComponent, root, 0,
                null, null, (AppCompatImageButton) b[1], (Button) b[2],
                (AppCompatImageView) b[3], (AppCompatImageView) b[4], null, null,
                (RelativeLayout) b[5], null, null, null,
                null, (RelativeLayout) b[6], null, null,
                (TextView) b[7], (TextView) b[8], (TextView) b[9], (TextView) b[10],
                null, null, null, null,
                null);

        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, and 1 is the only bit this binding sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
