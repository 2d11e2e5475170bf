/*
 * Binds an item layout made of a FrameLayout root and three child views, passing the children to
 * DataBindingBase in a fixed order and binding no data to them. The constructor maps the views
 * into slots, clears the root tag, registers the binding on the root and marks it dirty.
 * executeBindings only resets dirtyFlags, so each rebind pass ends with nothing pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

public class FrameItemBinding extends DataBindingBase {

    /**
     * Tells mapBindings where to put each view: the view with each id goes into that index of the
     * bindings array, and slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.text_content, 1);
        viewIndexes.put(R.id.text_title, 2);
        viewIndexes.put(R.id.text_order, 3);
    }

    public final FrameLayout rootLayout;

    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 1. executeBindings writes 0,
     * the only value hasPendingBindings treats as idle.
     */
    public long dirtyFlags = -1;

    public FrameItemBinding(DataBindingComponent mBindingComponent, View root) {
        // The array has 4 slots, the root plus three ids. A view that is not found leaves its slot
        // null.
        this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 4, null, viewIndexes));
    }

    private FrameItemBinding(DataBindingComponent mBindingComponent, View root, Object[] bindings) {
        // Arguments do not follow slot order. Slot 2 (text_title) and slot 3 (text_order) become
        // the two AppCompatTextViews, and slot 1 (text_content) is cast to LinearLayout. If a view
        // of another type sits at one of these ids, the cast throws ClassCastException here.
        super(mBindingComponent, root, 0,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (LinearLayout) bindings[1]
        );

        rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);

        setRootTag(root);

        // Leaves dirtyFlags at 1, so hasPendingBindings returns true until the scheduled pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
