/*
 * Maps the three labels of a page-size cell into slots and passes them to TextTripleBinding, all
 * once in the constructor. No variables or expressions exist, so the rebind overrides do nothing
 * and hasPendingBindings is always false.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/adapter_page_size_item, one size of the PDF page-size grid (PageSizeItem): the auto label, the
 * size's name and its millimetres, in that order. Nothing is bound by expression.
 */
public class TextTripleBindingImpl extends TextTripleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot order 1, 2, 3 must match the order of the label parameters in
        // TextTripleBinding's constructor.
        sViewsWithIds.put(R.id.tv_auto, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
    }

    public TextTripleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TextTripleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view at that id is not an AppCompatTextView.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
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
