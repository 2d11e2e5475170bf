/*
 * Looks up a spec row's two text views once, at construction, and exposes them for the adapter to
 * fill. Nothing is bound, so every ViewDataBinding override does nothing.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** vm_spec_item bound: one row of the ID-photo spec lists (the spec's name and its pixel size). */
public class SpecItemBinding extends ViewDataBinding {
    public final TextView name;
    public final TextView size;

    public SpecItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Uses findViewById instead of mapBindings. A missing spec_name or spec_size id leaves
        // that field null rather than failing here.
        name = root.findViewById(R.id.spec_name);
        size = root.findViewById(R.id.spec_size);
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
