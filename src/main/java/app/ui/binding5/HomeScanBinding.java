/*
 * Binds a layout that declares no data variables. The constructor looks up the views once through
 * a map from view id to array slot, hands ten of them to the superclass and keeps the root
 * LinearLayout. After that, invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear one dirty bit under the binding's own lock, and no view is written. setVariable
 * reports success for any id, and onFieldChange never asks for a rebind.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.hd.rectificationlib.R;
import com.obrodex.audiototext.ui.view.NullMenuEditText;
import com.obrodex.audiototext.ui.view.ScanAnimView;
import com.wenld.wenldbanner.WenldBanner;

public class HomeScanBinding extends HomeBannerBaseBinding {

    /**
     * Slot 0 has no entry because it holds the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298964, 1);
        sViewsWithIds.put(2131298969, 2);
        sViewsWithIds.put(2131298259, 3);
        sViewsWithIds.put(2131297644, 4);
        sViewsWithIds.put(2131297578, 5);
        sViewsWithIds.put(2131296403, 6);
        sViewsWithIds.put(2131296510, 7);
        sViewsWithIds.put(2131296566, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(2131298599, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public HomeScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is slot 0 plus the ten mapped slots, 1 to 10. A new view needs both a map entry
        // and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private HomeScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot. For example, the view whose id maps to 6 must
        // be a WenldBanner, or the cast fails during construction.
        super(bindingComponent, root, 0
            , (WenldBanner) bindings[6]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (ScrollView) bindings[4]
            , (ScanAnimView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (NullMenuEditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags took its all-ones initializer when super returned. This call narrows it to 1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
