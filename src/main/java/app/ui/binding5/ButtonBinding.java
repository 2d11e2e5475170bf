/*
 * Binds a layout rooted in a FrameLayout and hands three views found by id to its base class. The
 * constructor maps the inflated tree into a four-slot array, passes slots 3, 2 and 1 upward, and
 * keeps slot 0 as the root. It then registers itself on the root and schedules a first pass. There
 * are no variables or expressions, so executeBindings only clears the dirty flags that
 * invalidateAll set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

public class ButtonBinding extends ButtonBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns; slot 0 is left for the root,
        // so the size passed below is 4, one more than the largest slot.
        sViewsWithIds.put(R.id.view_content, 1);
        sViewsWithIds.put(R.id.recording_voice_btn, 2);
        sViewsWithIds.put(R.id.recording_start_btn, 3);
    }

    public final FrameLayout root;
    /**
     * Starts at -1 (every bit set) and is replaced by 0x1 when the constructor calls
     * invalidateAll; each method touches it only inside synchronized(this).
     */
    public long dirtyFlags = -1;

    public ButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        this.root = (FrameLayout) bindings[0];
        // The root's tag is cleared once mapping is done, so setRootTag below can store this
        // binding there.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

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
