/*
 * Binds a panel rooted in a LinearLayout to ListBaseBinding and attaches one OnClickListener
 * variable to four text views. setClick, or setVariable with id 1, stores the listener and raises
 * bit 0x1, while invalidateAll raises bit 0x2. executeBindings takes and clears those bits under
 * the lock, and reattaches the listener to all four views when either bit is set.
 */
package app.ui.binding5;

import android.view.View;

import org.pytorch.R;

public class ListPanelBinding extends ListBaseBinding {

    // view id -> binding index
    public static final android.util.SparseIntArray sViewIndexes = new android.util.SparseIntArray();
    static {
        // Only slots 5 to 7 come from view ids. Slots 1 to 4 are views holding binding
        // expressions, which mapBindings finds through their binding tags, and slot 0 is the root.
        sViewIndexes.put(R.id.title, 5);
        sViewIndexes.put(2131298234, 6);
        sViewIndexes.put(2131298232, 7);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public ListPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIndexes));
    }
    private ListPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // These four views are the ones the click binding sets. Clearing their tags removes the
        // markers mapBindings read.
        this.subtitle.setTag(null);
        this.title2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.title3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1 so a full rebind and a
                // listener change are recorded separately.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. The cast throws ClassCastException if the
        // value is not an OnClickListener, and any other id returns false.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.click = Click;
        synchronized(this) {
            // Bit 0x1 marks only the listener as changed. notifyPropertyChanged(1) informs this
            // binding's observers before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setClick that runs after
            // the copy sets a fresh bit and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = this.click;
        // Example: after setClick alone the flags are 0x1, and after invalidateAll they are 0x2.
        // Both pass the 0x3 mask, so even a null listener is applied, which removes any listener
        // set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            this.subtitle.setOnClickListener(click);
            this.title2.setOnClickListener(click);
            this.title.setOnClickListener(click);
            this.title3.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
