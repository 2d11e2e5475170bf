/*
 * Finds the header's divider, title container and two tab texts by id, and hands them with the
 * root to ItemHeaderBinding's constructor. No variables or expressions exist, so the rebind hooks
 * are empty.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/** Binding of layout/item_header, CustomToggleButton's two tabs (title: left, subtitle: right) and slider. */
public class ItemHeaderBindingImpl extends ItemHeaderBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 4 and the root takes slot 0, hence the 5 slots asked of mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_subtitle, 4);
    }

    public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order: text_title (slot 3) and text_subtitle
        // (slot 4) come first, then the divider (1), the title container (2) and the root (0).
        // Moving a slot means updating both the table and this call.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (View) bindings[1],
                (LinearLayout) bindings[2], (RelativeLayout) bindings[0]);
        // Clears the layout tag on containerLayout before this binding is attached to the root.
        containerLayout.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
