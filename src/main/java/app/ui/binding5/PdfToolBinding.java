/*
 * Casts five views found by ID into public fields and follows the usual dirty-flag protocol even
 * though no expression is bound. The constructor schedules one binding pass, and executeBindings
 * only clears the flag. As a result, hasPendingBindings is true from construction until that pass
 * runs and false afterwards, until invalidateAll is called again.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrodex.audiototext.R;

/**
 * Binding of layout/fragment_pdf_toll, the PDF tool's file picker: the scanning animation, the
 * local file list, the hint above it, the empty view and the tutorial button. Slot 0 is the root;
 * nothing is bound by expression, PdfToolFragment drives the views.
 */
public class PdfToolBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView scanAnimation;

    @NonNull
    public final TextView tvFileHint;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final TextView btnTutorial;

    /**
     * Slot numbers 1 to 5 follow this table. A new view must take the next number, and the array
     * length passed to mapBindings must grow with it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_animation, 1);
        sViewsWithIds.put(R.id.tv_file_hint, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.btn_tutorial, 5);
    }

    /**
     * All ones, so the binding counts as dirty before the constructor's invalidateAll replaces the
     * value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PdfToolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 6: one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PdfToolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scanAnimation = (LottieAnimationView) bindings[1];
        this.tvFileHint = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.emptyView = (LinearLayout) bindings[4];
        this.btnTutorial = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // The root's own layout tag was cleared just above; it is replaced by this binding so the
        // library can look the binding up from the root.
        setRootTag(root);
        // Marks the binding dirty and asks for a pass; until that pass runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
        synchronized(this) {
            // The pass has nothing to apply, so clearing the flag is all it does.
            mDirtyFlags = 0;
        }
    }
}
