/*
 * Binds a progress layout made of a FrameLayout root and four views found by id, passing them to
 * ContainedBindingBase and binding no data. The constructor maps five slots, clears the root tag,
 * registers the binding on the root and marks it dirty. executeBindings only returns dirtyFlags to
 * 0, which ends the pending state reported by hasPendingBindings.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.TextTransDownProgress;

public class TransProgressBinding extends ContainedBindingBase {

    /**
     * Maps each id to slots 1 to 4; slot 0 is kept for the root. Puts are keyed by id, so their
     * order does not matter.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.text_block, 1);
        viewIndexes.put(R.id.text_complete, 2);
        viewIndexes.put(R.id.text_failed, 3);
        viewIndexes.put(R.id.text_title, 4);
    }

    public final FrameLayout rootLayout;

    /**
     * Stays -1 only until invalidateAll sets it to 1. executeBindings writes 0.
     */
    public long dirtyFlags = -1;

    public TransProgressBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots, the root plus four ids. A view that is not found leaves its slot
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private TransProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments do not follow slot order: text_title (slot 4) comes first, then text_complete
        // (slot 2), cast to TextTransDownProgress, then text_failed (3) and text_block (1). If the
        // view at text_complete is not a TextTransDownProgress, the cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (TextTransDownProgress) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]
        );

        rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);

        setRootTag(root);

        // Leaves dirtyFlags at 1 and schedules the pass that runs executeBindings.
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
        // Reports any variable as handled but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
