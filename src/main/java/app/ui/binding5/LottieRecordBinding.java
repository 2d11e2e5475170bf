/*
 * Binds a loading layout with three animation views and six text labels, and no data variables. It
 * keeps no root field of its own: the RelativeLayout from slot 0 is passed to the superclass with
 * the rest, and the body then clears the tag of the inherited loadingContainer field. The
 * dirty-flag overrides only record whether a rebind is pending, and executeBindings writes to no
 * view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.hd.rectificationlib.R;

public class LottieRecordBinding extends LoadingBinding {

    /**
     * Nine ids map to slots 1 to 9, and slot 0 is the root. The animation views sit at slots 7, 8
     * and 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298644, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2131298599, 3);
        sViewsWithIds.put(2131298728, 4);
        sViewsWithIds.put(2131298726, 5);
        sViewsWithIds.put(2131298727, 6);
        sViewsWithIds.put(2131297743, 7);
        sViewsWithIds.put(2131297742, 8);
        sViewsWithIds.put(2131297740, 9);
    }

    public LottieRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 plus the nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LottieRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The animation views are passed in reverse slot order, 9, 8, 7, then the root at slot 0,
        // then the six TextViews in the order 3, 1, 5, 6, 4, 2. All six share a type, so a wrong
        // index there compiles without complaint.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[9]
            , (LottieAnimationView) bindings[8]
            , (LottieAnimationView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.loadingContainer.setTag(null);
        setRootTag(root);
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
