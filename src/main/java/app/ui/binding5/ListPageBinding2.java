/*
 * Binds a list page made of a RelativeLayout root and seventeen child views found by id, passing
 * them to ListBindingBase in its parameter order and binding no data. The constructor fills an
 * 18-slot array through mapBindings and casts each slot to the type ListBindingBase expects. It
 * then registers the binding on the root and marks it dirty. executeBindings only clears
 * dirtyFlags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.layout.LineWrapLayout;

public class ListPageBinding2 extends ListBindingBase {

    /**
     * Maps each view id to a slot from 1 to 17. SparseIntArray is keyed by id, so the order of the
     * puts below does not matter.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.text_cancel, 1);
        viewIndexes.put(R.id.text_view, 3);
        viewIndexes.put(R.id.edit_search, 2);
        viewIndexes.put(R.id.text_clear, 4);
        viewIndexes.put(R.id.divider, 5);
        viewIndexes.put(R.id.image_ocr, 6);
        viewIndexes.put(R.id.image_back, 7);
        viewIndexes.put(R.id.image_select, 8);
        viewIndexes.put(R.id.image_confirm, 9);
        viewIndexes.put(R.id.text_image, 10);
        viewIndexes.put(R.id.text_label, 11);
        viewIndexes.put(R.id.recycler_list, 12);
        viewIndexes.put(R.id.recycler_select, 13);
        viewIndexes.put(R.id.bar_select, 14);
        viewIndexes.put(R.id.selector_bar, 15);
        viewIndexes.put(R.id.image_delete, 16);
        viewIndexes.put(R.id.view_line, 17);
    }

    public final RelativeLayout rootLayout;

    /**
     * Stays -1 only until invalidateAll sets it to 1. executeBindings writes 0, which
     * hasPendingBindings reads as idle.
     */
    public long dirtyFlags = -1;

    public ListPageBinding2(DataBindingComponent mBindingComponent, View root) {
        // The array has 18 slots: slot 0 for the root plus the 17 mapped ids.
        this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 18, null, viewIndexes));
    }

    private ListPageBinding2(DataBindingComponent mBindingComponent, View root, Object[] bindings) {
        // Arguments follow ListBindingBase's parameter order, not slot order. For example,
        // recycler_list sits in slot 12 and is cast to RelativeLayout, while slots 9
        // (image_confirm) and 11 (text_label) are cast to RecyclerView. If a view of another type
        // sits at any of these ids, construction fails with ClassCastException.
        super(mBindingComponent, root, 0,
                (TextView) bindings[4],
                (View) bindings[17],
                (EditText) bindings[2],
                (ImageView) bindings[14],
                (ImageView) bindings[8],
                (ImageView) bindings[15],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[10],
                (RelativeLayout) bindings[12],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[11],
                (LineWrapLayout) bindings[16],
                (ImageView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[13]
        );

        rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);

        setRootTag(root);

        // Sets dirtyFlags to 1 and schedules a rebind. The rebind runs executeBindings, which
        // brings the flag back to 0.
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
        // Reports every variable id as handled but keeps nothing, so no view changes.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
