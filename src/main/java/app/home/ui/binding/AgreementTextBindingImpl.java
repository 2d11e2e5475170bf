/*
 * Data binding for a layout whose root is the single agreement TextView; with no variables, a
 * binding pass only clears the dirty flag.
 */
package app.home.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * agreement_text: the TextView is the root and has no variables; AgreementTextVm sets its text.
 */
public class AgreementTextBindingImpl extends AgreementTextBinding {
    public long mDirtyFlags = -1L;

    public AgreementTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AgreementTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings with one slot puts the root view at index 0, which is the TextView itself.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.tvAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing to apply; clearing the flag makes hasPendingBindings report false until the next
        // invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variable id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
