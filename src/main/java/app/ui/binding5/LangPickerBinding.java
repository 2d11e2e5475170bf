/*
 * Binds a language picker layout and passes its views to LangPickerBindingBase: a root
 * LinearLayout, two text views and a LangWheelView. It declares no variables, so the constructor
 * finds the views, clears the root's tag and schedules one bind. executeBindings then only clears
 * the dirty flags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.hd.rectificationlib.R;
import com.obrodex.audiototext.ui.view.LangWheelView;

public class LangPickerBinding extends LangPickerBindingBase {

    /**
     * Maps view ids to slots 1 to 3 of the four-slot array that mapBindings fills; slot 0, the
     * root, is not in the table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
        sViewsWithIds.put(2131299130, 3);
    }

    public LangPickerBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LangPickerBinding(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (LangWheelView) bindings[3]
        );
        // Clears the tag that was used to locate the root, and setRootTag then ties the root to
        // this binding; invalidateAll comes last, after every view is in place.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set, though nothing is stored or bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
