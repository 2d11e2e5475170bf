/*
 * Data binding for a ConstraintLayout screen that only locates its views. mapBindings fills
 * thirteen slots, with slot 0 the root and slots 1 to 12 the views listed by id in sViewsWithIds.
 * The private constructor hands these views to the base class in that class's parameter order. No
 * variables or observable fields are declared, so a rebind only resets the dirty flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvonex.marketing.widget.GradientTextView;

public class ConstraintMainBinding extends ConstraintMainBindingBase {

    /**
     * Each entry sends a layout id to a fixed slot. Changing a slot number without changing the
     * matching cast in the constructor gives a ClassCastException or the wrong view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297694, 1);
        sViewsWithIds.put(2131297256, 2);
        sViewsWithIds.put(2131296747, 3);
        sViewsWithIds.put(2131298800, 4);
        sViewsWithIds.put(2131298611, 5);
        sViewsWithIds.put(2131298610, 6);
        sViewsWithIds.put(2131297593, 7);
        sViewsWithIds.put(2131298705, 8);
        sViewsWithIds.put(2131298801, 9);
        sViewsWithIds.put(2131298721, 10);
        sViewsWithIds.put(2131296498, 11);
        sViewsWithIds.put(2131296466, 12);
    }

    /**
     * Starts at -1 so the binding reports pending work until the first executeBindings;
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintMainBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 13, null, sViewsWithIds));
    }

    private ConstraintMainBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments are taken out of slot order (slot 12 comes first, for example) because the
        // base constructor's parameter order differs from the id table.
        super(dataBindingComponent, root, 0, ((AppCompatImageButton) bindings[12]), ((AppCompatImageView) bindings[11]), ((GradientTextView) bindings[3]), ((AppCompatImageView) bindings[2]), ((LinearLayout) bindings[7]), ((LinearLayout) bindings[1]), ((GradientTextView) bindings[6]), ((GradientTextView) bindings[5]), ((AppCompatTextView) bindings[8]), ((AppCompatTextView) bindings[10]), ((GradientTextView) bindings[4]), ((AppCompatTextView) bindings[9]));
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // The root's binding tag is cleared so it is not mapped again; the other views were found
        // by id.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist. Every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
