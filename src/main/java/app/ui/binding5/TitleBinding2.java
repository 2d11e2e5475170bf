/*
 * Binds a small layout rooted in a RoundRectView with two text views found by id. The constructor
 * maps a three-slot array, passes slot 2 then slot 1 to the base class, and keeps slot 0 as the
 * root. It then registers on the root and schedules a pass that only clears the dirty flags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class TitleBinding2 extends TitleBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The two ids come from different generated resource classes; slot 0 is left for the root,
        // hence the size 3 below.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.ic_next, 2);
    }

    public final RoundRectView root;
    public long dirtyFlags = -1;

    public TitleBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both views are AppCompatTextView, so swapping these two arguments still compiles but
        // binds each field to the other view.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );

        this.root = (RoundRectView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True until executeBindings resets the 0x1 that invalidateAll set in the constructor.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
