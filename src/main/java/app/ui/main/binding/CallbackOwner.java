/*
 * Looks up three views by id once at construction and exposes them as final fields. There are no
 * variables or expressions, so every binding callback does nothing or reports false.
 */
package app.ui.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/pdf_adjust_size_dialog, the PDF page-size dialog (PdfAdjustSizeDialog): the sizes' grid and the
 * cancel / confirm buttons. Nothing is bound by expression.
 */
public class CallbackOwner extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView btnLeft;
    @NonNull
    public final TextView btnRight;

    /**
     * Values are slots in the array that mapBindings fills. The highest slot is 3, so the
     * constructor asks for 4 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.btn_left, 2);
        sViewsWithIds.put(R.id.btn_right, 3);
    }

    public CallbackOwner(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CallbackOwner(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero local fields means no observable is registered, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) bindings[1];
        btnLeft = (TextView) bindings[2];
        btnRight = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Slot 0's tag is cleared just before this. The root is then tagged with this binding so
        // DataBindingUtil can look it up later.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Returning false means executePendingBindings has no work for this layout.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable was accepted, since this binding
        // declares none.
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
