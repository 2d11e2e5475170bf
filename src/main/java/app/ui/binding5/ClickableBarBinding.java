/*
 * Binds a bar layout whose left button, right button and title text share one click listener.
 * setClick, or setVariable with id 1, stores the listener in mClick and sets bit 0 of dirtyFlags,
 * while invalidateAll sets bit 1. Either call schedules executeBindings. That pass snapshots and
 * clears the flags under a lock and, when either bit was set, installs mClick on all three views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ClickableBarBinding extends ClickableBindingBase  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // Slots 4 to 6 are located by id; slots 1 to 3 have no entry here and are filled from the
        // binding tags on the two buttons and the title.
        viewIdToIndex.put(2131297619, 4);
        viewIdToIndex.put(2131298723, 5);
        viewIdToIndex.put(2131298033, 6);
    }

    public final LinearLayout rootLayout;

    public ClickableBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root layout and slots 1 to 6 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private ClickableBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[5]);
        // The three tagged views have their binding tags cleared once captured.
        this.leftButton.setTag((Object)null);
        this.rightButton.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0 means the listener changed and bit 1 means a full rebind; -1 lasts only until the
     * constructor's invalidateAll sets 2.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setClick arriving during this pass
        // raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null mClick is passed through as well, which removes any listener from the three
        // views.
        View.OnClickListener clickListener = mClick;

        // Example: after setClick the flags are 1 and 1 & 0x3 = 1, so the listener is applied;
        // after invalidateAll they are 2 and 2 & 0x3 = 2, so it is applied too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftButton.setOnClickListener((View.OnClickListener)clickListener);
            this.rightButton.setOnClickListener((View.OnClickListener)clickListener);
            this.titleText.setOnClickListener((View.OnClickListener)clickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 lies inside the 0x3 mask, so the next pass reapplies the listener even if
                // setClick was never called.
                dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable; any other id returns false, and a value that is not a
        // View.OnClickListener throws ClassCastException.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
