/*
 * Binds the AR check screen's single cancel view. mapBindings fills a two-slot array from
 * viewIdMap, the private constructor casts slot 1 to TextView, and then the root is tagged with
 * the binding. With no variables or observed fields, each binding hook does nothing and no binding
 * is ever pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** fragment_check_ar bound, the AR check page: its cancel button; the layout has no variables. */
public class FragmentCheckArBinding extends ViewDataBinding {
    /**
     * This map is public, mutable and shared by every instance. Changing it after first use would
     * change which view lands in slot 1, and so what btnCancel holds.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_cancel, 1);
    }

    public final TextView btnCancel;

    public FragmentCheckArBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private FragmentCheckArBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0);
        btnCancel = (TextView) v[1];
        setRootTag(view);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
