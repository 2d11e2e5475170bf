/*
 * Pushes two values, a label string and a click listener, onto the merge layout's views. Each
 * typed setter stores its value and calls invalidateAll, which sets the one dirty bit and requests
 * a rebind. executeBindings then clears the flags, writes the label and listener to titleLabel and
 * gives the same listener to the title bar's back view. Views are found once, at construction,
 * through the id-to-slot table.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/fragment_pdf_merge_layout, the merge page (PdfMergeFragment): the label goes on the
 * merge button, the click handler to the title bar's back button and the merge button.
 */
public class DetailBinding2Impl extends DetailBinding2 {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array from mapBindings; slot 0 is the root, so three ids give
        // size 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.title_label, 3);
    }

    /**
     * All 64 bits are set, so hasPendingBindings is true until the first executeBindings;
     * invalidateAll then narrows the flags to 0x1, and executeBindings to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DetailBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], null, (RecyclerView) bindings[2], (TitleBarView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted here, so only setLabel and setClickListener change what is
        // bound.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        titleLabel.setText(label);
        titleLabel.setOnClickListener(clickListener);
        viewModel.getBackView().setOnClickListener(clickListener);
    }
}
