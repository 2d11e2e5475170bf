/*
 * Binds one click listener to the title and icon views of an item layout. setVariable with id 1
 * stores the listener and sets bit 0, and invalidateAll sets bit 1. executeBindings takes and
 * clears the bits under the lock and applies the listener to titleView and iconView whenever
 * either bit was set. The constructor maps five views, slots 0 to 2 from binding tags and slots 3
 * and 4 by id, and clears the tags on the tagged ones.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import org.pytorch.R;

import androidx.databinding.DataBindingComponent;

public class TopBarItemBinding extends TopBarItemBindingBase {
    public static final SparseIntArray sViewIndexes = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;


    static {
        // Only slots 3 and 4 are looked up by id; slots 0 to 2 come from binding tags.
        sViewIndexes.put(2131298211, 3);
        sViewIndexes.put(R.id.top, 4);
    }

    public TopBarItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, null, sViewIndexes));
    }

    private TopBarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go to TopBarItemBindingBase, and slot 0 is kept here as rootLayout.
        // titleView and iconView are set by the super call, which is why their tags can be cleared
        // right after.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2],
                (RoundRectView) bindings[3], (RelativeLayout) bindings[4]);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 the field holds before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full rebind; it passes the same 0x3 mask as a listener change, so both
            // cases rebind the listener.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A non-null value that is not a View.OnClickListener throws ClassCastException. null is
        // accepted and removes the listeners on the next pass; other ids return false.
        if (1 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // Notifies observers of property id 1, then schedules executeBindings outside the
            // lock.
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step keeps a setVariable made during
            // this pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The listener is read once, so both views receive the same object in one pass.
        View.OnClickListener clickListener = this.clickListener;

        // Example: setVariable(1, l) leaves the flags at 1, and 1 & 0x3 is nonzero, so titleView
        // and iconView both get l.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
        }
    }
}
