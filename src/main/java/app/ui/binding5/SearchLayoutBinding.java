/*
 * Binds a layout with a RelativeLayout root and ten ID-mapped views, handing them to its base
 * class in that class's parameter order. It declares no variables or observable fields, so the
 * binding cycle only sets and clears one dirty flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class SearchLayoutBinding extends ImageEditBindingBase {
    
    /**
     * Maps each key to the slot of the bindings array where mapBindings stores the matching view.
     * Slots run from 1 to 10, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298505, 1);
        sViewsWithIds.put(2131298506, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131296464, 4);
        sViewsWithIds.put(2131298036, 5);
        sViewsWithIds.put(2131298507, 6);
        sViewsWithIds.put(2131296836, 7);
        sViewsWithIds.put(2131296585, 8);
        sViewsWithIds.put(2131297682, 9);
        sViewsWithIds.put(2131296584, 10);
    }
    
    public long dirtyFlags = 0xffffffffffffffffL;

	public final RelativeLayout rlRoot;

	public SearchLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
         // Asks for 11 slots, one more than the highest slot 10 in sViewsWithIds, so slot 10 fits.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

	private SearchLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the base constructor. Slot 4, the view
        // whose key is 2131296464, goes first as an ImageView, and slot 1 is passed eighth as a
        // RelativeLayout.
        super(bindingComponent, root, 0
, (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[10], (LottieAnimationView) bindings[8], (EditText) bindings[7], (LinearLayout) bindings[9], (RecyclerView) bindings[5], (RelativeLayout) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[6]);
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
