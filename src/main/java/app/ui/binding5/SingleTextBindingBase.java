/*
 * Wraps a layout whose root is the label itself. It keeps that root as a TextView and does no
 * binding work, so every override does nothing.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_text_view_layout_2: one label of a grid (the records search's categories). */
public class SingleTextBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public SingleTextBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root itself is the label, so this cast throws ClassCastException if the layout's
        // root is not a TextView.
        textView = (TextView) root;
        // Clears the layout's tag before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
