/*
 * Binds a single text cell by looking up its one TextView with findViewById rather than a mapped
 * id table. It carries no variables, so the overrides below do nothing.
 */
package app.main.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** layout_item_text bound: one cell with one text (the enlarge scales). */
public class LayoutItemTextBinding extends ViewDataBinding {
    public final TextView textView;

    public LayoutItemTextBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null if the inflated layout has no view with this id, which leaves
        // the field null.
        textView = root.findViewById(R.id.text_view);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
