/*
 * Concrete binding for a layout with no variables. The constructor maps seven views through
 * sViewIndexes and the layout's binding tags, passes six to InfoRowBinding and keeps slot 0 as a
 * FrameLayout, then invalidateAll schedules a pass. executeBindings only clears the dirty flags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;

public class TitleBarBinding2 extends InfoRowBinding {
    /**
     * Slots 1 to 6 are found by view id, some ids taken from library R classes; slot 0 has no
     * entry and comes from a binding tag.
     */
    public static final SparseIntArray sViewIndexes = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final FrameLayout rootLayout;


    static {
        sViewIndexes.put(2131297275, 1);
        sViewIndexes.put(R.id.tv_title, 2);
        sViewIndexes.put(2131299053, 3);
        sViewIndexes.put(2131296529, 4);
        sViewIndexes.put(com.hd.trans.R.id.line, 5);
        sViewIndexes.put(2131296488, 6);
    }

    public TitleBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, null, sViewIndexes));
    }

    private TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 4, 1, 5, 2, 3 are passed in that order, which must match the InfoRowBinding
        // constructor's parameters.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[4],
                (ImageView) bindings[1], (View) bindings[5], (TextView) bindings[2],
                (View) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the binding tag on slot 0 once it is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only bit this class uses; it keeps hasPendingBindings true until the
            // scheduled pass runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so any variable is reported as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing mDirtyFlags is all this pass does; hasPendingBindings is then false until the
        // next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
