/*
 * Binds an item layout made of a FrameLayout root and four TextViews found by id, passing them to
 * TextBindingBase and binding no data. The constructor maps five slots, clears the root tag,
 * registers the binding on the root and marks it dirty. executeBindings only resets dirtyFlags to
 * 0, the idle state hasPendingBindings checks.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

public class TextItemBinding extends TextBindingBase {

    /**
     * Maps each id to slots 1 to 4; slot 0 is kept for the root. Puts are keyed by id, so their
     * order does not matter.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.text_section, 1);
        viewIndexes.put(R.id.text_start, 2);
        viewIndexes.put(R.id.text_end, 3);
        viewIndexes.put(R.id.text_speaker, 4);
    }

    public final FrameLayout rootLayout;

    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 1. executeBindings writes 0.
     */
    public long dirtyFlags = -1;

    public TextItemBinding(DataBindingComponent mBindingComponent, View root) {
        // The array has 5 slots, the root plus four ids. A view that is not found leaves its slot
        // null.
        this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 5, null, viewIndexes));
    }

    private TextItemBinding(DataBindingComponent mBindingComponent, View root, Object[] bindings) {
        // Arguments do not follow slot order. The base class receives text_start (slot 2),
        // text_speaker (4), text_end (3), then text_section (1). All are cast to TextView, so
        // reordering the arguments compiles and binds the wrong text.
        super(mBindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[1]
        );

        rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);

        setRootTag(root);

        // Leaves dirtyFlags at 1, so the binding reports pending work until the scheduled pass
        // runs executeBindings.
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
        // Accepts any variable id by returning true, without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
