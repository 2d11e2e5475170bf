/*
 * Binds the main content layout. It finds the layout's views and stores them in a fixed array,
 * passes them to the base binding, and on a binding pass shows or hides visibilityLayout according
 * to a boolean resource. invalidateAll sets dirty bit 0x2 and requests a rebind. executeBindings
 * takes and clears the bits under the object's lock and applies the visibility only when 0x2 was
 * pending. The view model set through setVariable or setViewModel is only stored. Construction
 * ends with invalidateAll, so the first pass after creation applies the visibility.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.Marker;

/**
 *自定义binding类
 */
public class ContentMainBinding extends ContentBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array, covering slots 2 to 18; slots 0 and 1
     * are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298176, 2);
        sViewsWithIds.put(2131298572, 3);
        sViewsWithIds.put(2131298773, 4);
        sViewsWithIds.put(2131297395, 5);
        sViewsWithIds.put(2131298079, 6);
        sViewsWithIds.put(2131298771, 7);
        sViewsWithIds.put(2131297599, 8);
        sViewsWithIds.put(2131298669, 9);
        sViewsWithIds.put(2131298705, 10);
        sViewsWithIds.put(2131298801, 11);
        sViewsWithIds.put(2131298714, 12);
        sViewsWithIds.put(2131297652, 13);
        sViewsWithIds.put(2131297195, 14);
        sViewsWithIds.put(2131297572, 15);
        sViewsWithIds.put(2131297137, 16);
        sViewsWithIds.put(2131297940, 17);
        sViewsWithIds.put(2131298760, 18);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ContentMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 must cover the highest index read below, 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ContentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in index order.
        // Each cast must match the view type held in that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[14]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[17]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
        );
        this.visibilityLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then marks the first
        // pass as pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, every pending bit with 0x2, which is the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later binding pass instead of running executeBindings inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 2 is accepted. A non-null object that is not a Marker throws
            // ClassCastException from the cast, while null passes and clears the model. Any other
            // id returns false, which tells the caller the variable does not belong to this
            // layout.
            if (2 == variableId) {
                setViewModel((Marker) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Marker pdfViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads the model.
        this.pdfViewModel = pdfViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given a local field count of 0, so nothing is observed and no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset under the same lock invalidateAll uses, so a bit set during
        // a pass stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction mDirtyFlags is 0x2, so invalidated is 0x2 and the
        // resource is read. On a later pass with no new invalidateAll the bits are 0, and no view
        // is touched.
        long invalidated = dirtyFlags & 0x2L;
        if (invalidated != 0) {
            boolean shown = visibilityLayout.getResources().getBoolean(2131034115);
            if (invalidated != 0) {
                dirtyFlags |= shown ? 0x8L : 0x4L;
            }
        }
        // Runs only on passes that follow invalidateAll, because no other code in this class sets
        // 0x2. GONE also removes the view's space from the layout.
        if ((dirtyFlags & 0x2L) != 0) {
            // the layout is shown only when the resource flag is set
            visibilityLayout.setVisibility(visibilityLayout.getResources().getBoolean(2131034115) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
